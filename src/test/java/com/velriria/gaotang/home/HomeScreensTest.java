/*
 * Robolectric tests of the home screens, using the data the ApiServer returns. BsznActivity lists
 * three categories, each with a nested list of entries. ZhinanActivity shows one tab per category,
 * and each tab's fragment loads ten entries first, then more on scrolling. JIaoyiActivity fills a
 * header with figures and a titled year. CaigouActivity has four tabs and nine rows. Helpers read
 * a view's text by id, check tab titles and find the fragment of the pager's current page.
 */
package com.velriria.gaotang.home;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velriria.gaotang.R;
import com.velriria.gaotang.Ui;
import com.velriria.gaotang.trade.JiaoyiInfoActivity;
import com.velriria.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertTabs(View root, String... names) {
        TabLayout tabs = root.findViewById(R.id.tablayout);
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getTabAt(i).getText().toString());
    }

    /** The fragment shown by the pager's current page. */
    private static <T extends Fragment> T current(android.support.v4.app.FragmentActivity a, Class<T> type) {
        // The pager's current index selects which of the fragments it has created counts as
        // visible.
        int page = ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pager fragments are tagged ending in ":" plus their position, so among several
            // fragments of one type, only the current page matches; filtering by type first skips
            // fragments that have no such tag.
            if (type.isInstance(f) && f.getTag().endsWith(":" + page)) return type.cast(f);
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void bsznShowsCategoriesWithEntriesAndOpensOne() {
        BsznActivity a = Ui.open(BsznActivity.class);
        // The list fills only when the server's answer arrives, so the test waits for all three
        // categories.
        Ui.waitUntil("categories", () -> a.getAdapter().getData().size() == 3);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        String[] names = {"建设工程办事指南", "政府采购办事指南", "产权交易办事指南"};
        String[] first = {"建设工程投标报名指南", "政府采购保证金缴纳指南", "产权交易数字证书办理指南"};
        int[] counts = {11, 15, 19};
        View entry = null;
        for (int i = 0; i < 3; i++) {
            // A row is laid out only once it is scrolled into view; before that,
            // findViewByPosition returns null.
            rv.scrollToPosition(i);
            Ui.idle(50);
            View row = rv.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], text(row, R.id.tvName));
            RecyclerView items = row.findViewById(R.id.itemRv);
            // The nested list must hold every entry of its category (11, 15, 19), not just those
            // on screen.
            assertEquals(counts[i], items.getAdapter().getItemCount());
            // After the loop, entry is the first entry of the third category, which the click
            // below opens.
            entry = items.getLayoutManager().findViewByPosition(0);
            assertEquals(first[i], text(entry, R.id.tvChildName));
            assertEquals("2025-06-30", text(entry, R.id.tvTime));
        }
        Ui.click(entry);
        Intent next = Ui.nextStarted();
        assertEquals(JiaoyiInfoActivity.class.getName(), next.getComponent().getClassName());
        // The id of the third category's first entry.
        assertEquals("076003-01", next.getStringExtra("INFO_ID"));
        // Rebinding every row must not add a second decoration to a nested list, so the count
        // stays 1.
        rv.getAdapter().notifyDataSetChanged();
        Ui.idle(50);
        assertEquals(1, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.itemRv)).getItemDecorationCount());
    }

    @Test
    public void zhinanTabsPerCategoryPagedListOpensEntry() {
        ZhinanActivity a = Ui.open(ZhinanActivity.class);
        // Tabs appear only after the categories load.
        Ui.waitUntil("tabs", () -> ((TabLayout) a.findViewById(R.id.tablayout)).getTabCount() == 3);
        assertTabs(a.getWindow().getDecorView(), "建设工程办事指南", "政府采购办事指南", "产权交易办事指南");
        // Gives the pager time to create its page fragments before the current one is looked up.
        Ui.idle(100);
        ZhinanFragment f = current(a, ZhinanFragment.class);
        // The first tab's fragment carries the first category's number.
        assertEquals("076001", f.getNum());
        Ui.waitUntil("first page", () -> f.getAdapter().getData().size() == 10);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // Scrolling far past the end triggers the next page; it adds one entry, so the size goes
        // from 10 to 11.
        rv.scrollBy(0, 100000);
        Ui.waitUntil("second page", () -> f.getAdapter().getData().size() == 11);
        rv.scrollToPosition(10);
        Ui.idle(50);
        // Position 10 is the eleventh entry, the one the second page added, hence the id ending in
        // -11.
        Ui.click(rv.findViewHolderForAdapterPosition(10).itemView);
        Intent next = Ui.nextStarted();
        assertEquals(ZhinanInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("076001-11", next.getStringExtra("ID"));
    }

    @Test
    public void jiaoyiHeaderShowsFiguresAndTitle() {
        // As on a device (launch and first layout in one message), the answer waits until the header is laid out.
        ApiServer.start();
        JIaoyiActivity a;
        // MessageQueue enqueues under its own monitor, so while this lock is held no other thread
        // can post to the main looper until setup has returned.
        synchronized (Looper.getMainLooper().getQueue()) {
            a = Robolectric.buildActivity(JIaoyiActivity.class).setup().get();
        }
        View v = a.getWindow().getDecorView();
        // The title stays empty until the answer arrives, so a non-empty title means the figures
        // are in.
        Ui.waitUntil("figures", () -> !text(v, R.id.tvTitle).isEmpty());
        int[] ids = {R.id.tvJianshe, R.id.tvJsje, R.id.tvJszbje, R.id.yycg1, R.id.yycg2, R.id.yycg3, R.id.hj1, R.id.hj2, R.id.hj3};
        String[] want = {"36", "52840.5", "48620.3", "24", "1860", "1712.35", "156", "98281.65", "94918.45"};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], text(v, ids[i]));
        // The title's year comes from the current date.
        assertEquals(LocalDate.now().getYear() + "年交易数据统计（金额单位：万元）", text(v, R.id.tvTitle));
    }

    @Test
    public void caigouFourTabsCurrentListNineRows() {
        CaigouActivity a = Ui.open(CaigouActivity.class);
        // The four tabs are present straight after opening, with no wait for the server.
        assertTabs(a.getWindow().getDecorView(), "需求公示", "招标公示", "变更公告", "中标公示");
        CaigouFragment f = current(a, CaigouFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        assertEquals(9, rv.getAdapter().getItemCount());
        // Scrolling to the last row checks that it can be bound, not just counted.
        rv.scrollToPosition(8);
        Ui.idle(50);
        assertNotNull(rv.findViewHolderForAdapterPosition(8));
    }
}
