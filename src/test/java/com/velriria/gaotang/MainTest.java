/*
 * Checks the main screen under Robolectric: the five bottom tabs with their labels, shown
 * fragments and checked colour, and the home tab's banner, notice ticker and shortcut buttons. It
 * also checks that banner answers handled after the screen is destroyed throw nothing.
 */
package com.velriria.gaotang;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriria.gaotang.call.CallFragment;
import com.velriria.gaotang.home.HomeFragment;
import com.velriria.gaotang.trade.MoreTradeInfoActivity;
import com.velriria.gaotang.trade.TradeFragment;
import com.velriria.gaotang.work.WorkFragment;
import com.velriria.stub.ApiServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static TextView label(ViewGroup nav, int i) {
        // The label is the second child of the first child of each navigation item.
        return (TextView) ((ViewGroup) ((ViewGroup) nav.getChildAt(i)).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void tabsShowTheirFragmentAndColour() {
        MainActivity main = Ui.open(MainActivity.class);
        ViewGroup nav = main.findViewById(R.id.navigation);
        String[] texts = {"首页", "交易信息", "协同办公", "通知公告", "联系我们"};
        assertEquals(5, nav.getChildCount());
        for (int i = 0; i < 5; i++) assertEquals(texts[i], label(nav, i).getText().toString());
        HomeFragment home = Ui.tab(main, 0, HomeFragment.class);
        WorkFragment work = Ui.tab(main, 2, WorkFragment.class);
        // Switching tabs shows the chosen fragment and hides the one shown before.
        assertFalse(work.isHidden());
        assertTrue(home.isHidden());
        CallFragment call = Ui.tab(main, 4, CallFragment.class);
        assertFalse(call.isHidden());
        assertTrue(work.isHidden());
        int checked = main.getResources().getColor(R.color.colorBottomTextCheck);
        // Only the selected tab, index 4, has its label in the checked colour.
        for (int i = 0; i < 5; i++) assertEquals(i == 4, label(nav, i).getCurrentTextColor() == checked);
    }

    @Test
    public void bannerAnswerAfterLeavingHomeIsDropped() throws Exception {
        // The answers wait on the main queue while the screen is left.
        ApiServer.start();
        ActivityController<MainActivity> main;
        synchronized (Looper.getMainLooper().getQueue()) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        Thread.sleep(1000);
        // The screen is destroyed after the answers have had a second to arrive; the test passes
        // if running them afterwards throws nothing.
        main.pause().stop().destroy();
        Ui.idle(200);
    }

    @Test
    public void homeShowsServerDataAndOpensShortcuts() {
        MainActivity main = Ui.open(MainActivity.class);
        HomeFragment home = Ui.tab(main, 0, HomeFragment.class);
        // The banner's child at index 1 is the title text, which must come to show the title from
        // the server's banner data.
        TextView title = (TextView) ((Banner) home.getView().findViewById(R.id.banner)).getChildAt(1);
        Ui.waitUntil("banner", () -> "公共资源交易平台全面实现电子化".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, title.getVisibility());
        ViewGroup ticker = home.getView().findViewById(R.id.cycleViewPager);
        Ui.waitUntil("notice", () -> ticker.getChildCount() == 2);
        // The ticker holds two children with one visible at a time; the visible one must show the
        // notice title.
        View shown = ticker.getChildAt(ticker.getChildAt(0).getVisibility() == View.VISIBLE ? 0 : 1);
        assertEquals("关于投标报名有关事项的通知（第1号）",
                ((TextView) shown.findViewById(R.id.tvContent)).getText().toString());

        Ui.click(home.getView().findViewById(R.id.btJianzhu));
        Intent more = Ui.nextStarted();
        assertEquals(MoreTradeInfoActivity.class.getName(), more.getComponent().getClassName());
        // btJianzhu opens MoreTradeInfoActivity with CategoryNum and TITLE extras.
        assertEquals("079001", more.getStringExtra("CategoryNum"));
        assertEquals("建筑工程", more.getStringExtra("TITLE"));
        Ui.click(home.getView().findViewById(R.id.btMore));
        // btMore switches to the trade tab, fragment index 1, hiding home.
        assertTrue(home.isHidden());
        TradeFragment trade = (TradeFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertFalse(trade.isHidden());
    }
}
