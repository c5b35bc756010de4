package com.velriria.core.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Base of the app's list adapters: one item layout, rows bound in convert.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Subclasses bind the row here; the base binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }
}
