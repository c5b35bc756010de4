// Stand-in for the vertical banner library: only the members this app calls.
package com.taobao.library;

import android.view.View;

import java.util.List;

/** Supplies the item views of a VerticalBannerView and binds the data items to them. */
public abstract class BaseBannerAdapter<T> {
    private final List<T> data;

    public BaseBannerAdapter(List<T> data) {
        this.data = data;
    }

    /** Creates one item view; the banner asks for two and reuses them. */
    public abstract View getView(VerticalBannerView banner);

    public abstract void setItem(View view, T item);

    int getCount() {
        return data.size();
    }

    void bind(View view, int position) {
        setItem(view, data.get(position));
    }
}
