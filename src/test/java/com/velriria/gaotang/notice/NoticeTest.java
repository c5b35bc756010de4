package com.velriria.gaotang.notice;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.velriria.gaotang.MainActivity;
import com.velriria.gaotang.R;
import com.velriria.gaotang.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Test
    public void pagesRefreshAndOpenEntry() {
        MainActivity main = Ui.open(MainActivity.class);
        NoticeFragment notice = Ui.tab(main, 3, NoticeFragment.class);
        RecyclerView list = notice.getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("page 0", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        Ui.waitUntil("page 1", () -> list.getAdapter().getItemCount() == 14);

        list.scrollToPosition(0);
        Ui.idle(100);
        View refresh = notice.getView().findViewById(R.id.refreshLayout);
        int[] ys = {20, 30, 60, 120, 120};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        Ui.waitUntil("refreshed list", () -> list.getAdapter().getItemCount() == 10);

        Ui.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = Ui.nextStarted();
        assertEquals(NoticeInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("075-01", open.getStringExtra("ID"));
    }
}
