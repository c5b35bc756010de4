package com.velriria.core.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView item decorations.
 */
public class DividerHelper {
    /**
     * A 1dp light grey line between the rows of a vertical list.
     */
    public static RecyclerView.ItemDecoration getLinearDivider() {
        return new LinearDivider();
    }

    /**
     * Gaps between the cells of a vertical grid: horizontal px between columns, vertical px
     * between rows, none at the outer edges.
     */
    public static RecyclerView.ItemDecoration getGridDivider(final int spanCount, final int horizontal, final int vertical) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) return;
                int column = position % spanCount;
                // Shares each gap between the two cells beside it, so all cells keep equal widths.
                outRect.left = column * horizontal / spanCount;
                outRect.right = horizontal - (column + 1) * horizontal / spanCount;
                outRect.top = position >= spanCount ? vertical : 0;
            }
        };
    }

    private static class LinearDivider extends RecyclerView.ItemDecoration {
        final int height = Math.max(1, (int) Resources.getSystem().getDisplayMetrics().density);
        final Paint paint = new Paint();

        LinearDivider() {
            paint.setColor(0xFFE5E5E5);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every row but the first gets the line above it.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = height;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) > 0) {
                    int top = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                    c.drawRect(left, top - height, right, top, paint);
                }
            }
        }
    }
}
