/*
 * Checks two core views under Robolectric. A detail screen whose isShowLoading returns true keeps
 * its loading view up after create. ItemView reads its divider margins, divider height and icon
 * visibility from attributes, with defaults when none are given.
 */
package com.velriria.core;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.velriria.core.ui.widget.ItemView;
import com.velriria.gaotang.trade.JiaoyiInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CoreViewsTest {
    public static class LoadingScreen extends JiaoyiInfoActivity {
        @Override
        protected boolean isShowLoading() {
            return true;
        }
    }

    @Test
    public void showLoadingKeepsTheLoadingView() {
        // Only create runs, so onPostCreate and its request never start; the visible loading view
        // and the gone container come from creation alone.
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).create().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewLoading).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutContainer).getVisibility());
    }

    private static FrameLayout.LayoutParams divider(ItemView item) {
        return (FrameLayout.LayoutParams) item.findViewById(R.id.divider).getLayoutParams();
    }

    @Test
    public void itemViewDividerPaddingsAndDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        ItemView left = new ItemView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dividerPaddingLeft, "10px").build());
        // dividerPaddingLeft and dividerPaddingRight become the divider's left and right margins,
        // each 0 when not given.
        assertEquals(10, divider(left).leftMargin);
        assertEquals(0, divider(left).rightMargin);
        ItemView both = new ItemView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dividerPaddingLeft, "10px")
                .addAttribute(R.attr.dividerPaddingRight, "20px").build());
        assertEquals(10, divider(both).leftMargin);
        assertEquals(20, divider(both).rightMargin);

        ItemView plain = new ItemView(app);
        // Without attributes the divider is 2dp high, truncated to whole px, both icons are gone
        // and the divider has a background.
        assertEquals((int) (2 * app.getResources().getDisplayMetrics().density), divider(plain).height);
        assertEquals(View.GONE, plain.findViewById(R.id.leftIv).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.rightIv).getVisibility());
        assertNotNull(plain.findViewById(R.id.divider).getBackground());
    }
}
