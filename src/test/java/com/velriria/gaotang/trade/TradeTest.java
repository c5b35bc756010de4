package com.velriria.gaotang.trade;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velriria.gaotang.MainActivity;
import com.velriria.gaotang.R;
import com.velriria.gaotang.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    @Test
    public void categoriesMoreAndPagedSubcategory() {
        MainActivity main = Ui.open(MainActivity.class);
        TradeFragment trade = Ui.tab(main, 1, TradeFragment.class);
        RecyclerView list = trade.getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        String[] names = {"建筑工程", "政府采购", "产权交易", "国土出让", "医疗采购", "其他采购"};
        for (int i = 0; i < 6; i++) {
            list.scrollToPosition(i);
            Ui.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
            RecyclerView entries = row.itemView.findViewById(R.id.itemRv);
            assertEquals(5, entries.getChildCount());
            TradeFragment.ChildAdapter child = (TradeFragment.ChildAdapter) entries.getAdapter();
            assertTrue(child.getData().get(0).getInfoID().startsWith("07900" + (i + 1)));
            assertEquals(child.getData().get(0).getTitle(),
                    ((TextView) entries.getChildAt(0).findViewById(R.id.tvChildName)).getText().toString());
        }

        list.scrollToPosition(0);
        Ui.idle(50);
        list.getAdapter().notifyDataSetChanged();
        Ui.idle(50);
        assertEquals(1, ((RecyclerView) list.getChildAt(0).findViewById(R.id.itemRv)).getItemDecorationCount());
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMore));
        Intent more = Ui.nextStarted();
        assertEquals(MoreTradeInfoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("079001", more.getStringExtra("CategoryNum"));
        assertEquals("建筑工程", more.getStringExtra("TITLE"));

        MoreTradeInfoActivity screen = Ui.open(MoreTradeInfoActivity.class, more);
        assertEquals("建筑工程", ((TextView) screen.findViewById(R.id.tvCenterTitle)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        Ui.waitUntil("subcategory tabs", () -> tabs.getTabCount() == 2);
        assertEquals("招标公告", tabs.getTabAt(0).getText().toString());
        assertEquals("中标公示", tabs.getTabAt(1).getText().toString());
        Ui.idle(100);
        MoreTradeFragment page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreTradeFragment && ((MoreTradeFragment) f).getCategoryNum().equals("079001001")) {
                page = (MoreTradeFragment) f;
            }
        }
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);
        Ui.waitUntil("the rest", () -> rows.getAdapter().getItemCount() == 11);
    }
}
