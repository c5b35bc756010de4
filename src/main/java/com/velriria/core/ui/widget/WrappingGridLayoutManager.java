package com.velriria.core.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A GridLayoutManager for lists nested in another list: unless its height is exact, the list
 * measures every row and takes their full height, so all rows show without inner scrolling.
 */
public class WrappingGridLayoutManager extends GridLayoutManager {
    private final Rect insets = new Rect();

    public WrappingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // onMeasure below sizes the list.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int spans = getSpanCount();
        int cell = (width - getPaddingLeft() - getPaddingRight()) / spans;
        int height = getPaddingTop() + getPaddingBottom();
        int row = 0;
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            int h = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int w = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            child.measure(getChildMeasureSpec(cell, View.MeasureSpec.EXACTLY, w, lp.width, false),
                    getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, h, lp.height, true));
            row = Math.max(row, child.getMeasuredHeight() + h);
            recycler.recycleView(child);
            // A row ends after spanCount cells (each item takes one span) or at the last item.
            if (i % spans == spans - 1 || i == count - 1) {
                height += row;
                row = 0;
            }
        }
        setMeasuredDimension(width, height);
    }
}
