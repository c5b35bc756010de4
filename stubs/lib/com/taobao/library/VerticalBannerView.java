// Stand-in for the vertical banner library: only the members this app calls.
package com.taobao.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one adapter item at a time; every few seconds the next item scrolls up into its place,
 * looping. Two item views take turns: the shown one is the VISIBLE child.
 */
public class VerticalBannerView extends FrameLayout {
    /**
     * The interval and animation length are fixed here, and the constructor ignores its
     * AttributeSet, while the library lets XML attributes set both.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<?> adapter;
    private View current;
    private View next;
    private int index;
    private boolean started;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % adapter.getCount();
            adapter.bind(next, index);
            int h = getHeight();
            final View old = current;
            next.setTranslationY(h);
            next.setVisibility(VISIBLE);
            next.animate().translationY(0).setDuration(ANIM_MS);
            old.animate().translationY(-h).setDuration(ANIM_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    old.setVisibility(INVISIBLE);
                }
            });
            current = next;
            next = old;
            schedule();
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's first item. */
    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        handler.removeCallbacks(scroll);
        removeAllViews();
        index = 0;
        current = adapter.getView(this);
        next = adapter.getView(this);
        addView(current, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(next, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        next.setVisibility(INVISIBLE);
        if (adapter.getCount() > 0) {
            adapter.bind(current, 0);
        }
        schedule();
    }

    /** Starts scrolling through the items. */
    public void start() {
        started = true;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(scroll);
        if (started && adapter != null && adapter.getCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(scroll, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }
}
