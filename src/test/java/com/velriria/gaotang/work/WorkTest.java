package com.velriria.gaotang.work;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velriria.gaotang.MainActivity;
import com.velriria.gaotang.R;
import com.velriria.gaotang.Ui;
import com.velriria.gaotang.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    @Test
    public void shortcutAndServerOfficeOpenTheirPages() {
        MainActivity main = Ui.open(MainActivity.class);
        WorkFragment work = Ui.tab(main, 2, WorkFragment.class);
        Ui.click(work.getView().findViewById(R.id.btZhaobiao));
        assertWeb(Ui.nextStarted(), "招标代理", "http://www.city-center.example:8001/lchy/login.aspx?ReturnUrl=%2flchy");

        RecyclerView grid = work.getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("offices", () -> grid.getChildCount() == 6);
        assertEquals("产权交易系统", ((TextView) grid.getChildAt(2).findViewById(R.id.tvName)).getText().toString());
        Ui.click(grid.getChildAt(2));
        assertWeb(Ui.nextStarted(), "产权交易系统", "http://www.city-center.example/office/3/");
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("TITLE"));
        assertEquals(url, intent.getStringExtra("URL"));
    }
}
