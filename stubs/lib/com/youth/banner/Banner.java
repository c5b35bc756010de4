// Stand-in for the image banner library: only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A ViewPager with one ImageView page per image, filled by the ImageLoader, that turns to the next
 * page (looping) every delay and by swipe. With the title style the current page's title shows in
 * a bar over the bottom of the image.
 */
public class Banner extends FrameLayout {
    /** The style that shows the page titles. */
    private static final int TITLE_STYLE = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager pager;
    private final TextView title;
    private ImageLoader loader;
    private List<String> titles = Collections.emptyList();
    private List<?> images = Collections.emptyList();
    private int delay = 2000;
    private int style;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x80000000);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
                schedule();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No automatic turn while the user drags.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(turn);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles;
        return this;
    }

    public Banner setImages(List<?> imageList) {
        images = imageList;
        return this;
    }

    /**
     * The library keeps whatever delay it is given. This stub drops zero and negative values and
     * keeps the previous delay, which starts at 2000 ms.
     */
    public Banner setDelayTime(int ms) {
        // A zero delay would turn pages without pause.
        if (ms > 0) {
            delay = ms;
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    /** Builds the pages from the images, shows the first and starts turning. */
    public Banner start() {
        final List<ImageView> pages = new ArrayList<>();
        for (Object image : images) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (loader != null) {
                loader.displayImage(getContext(), image, page);
            }
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(0, false);
        started = true;
        showTitle(0);
        schedule();
        return this;
    }

    /**
     * This stub draws no page indicator. Only style 5 adds anything over the images, the title
     * bar, while the library draws circle or number indicators for its indicator styles.
     */
    private void showTitle(int position) {
        boolean show = style == TITLE_STYLE && position < titles.size();
        title.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            title.setText(titles.get(position));
        }
    }

    private void schedule() {
        handler.removeCallbacks(turn);
        if (started && images.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turn, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
