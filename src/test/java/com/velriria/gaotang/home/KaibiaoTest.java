/*
 * One Robolectric test of KaibiaoActivity's weekly schedule of openings. The title spans this
 * Monday to Sunday. The table is drawn to a canvas, and the texts it draws are read back in order
 * and filtered by pattern. A tap on a table row opens KaibiaoInfoActivity with that row's title,
 * room and time as extras. The next-week button moves the title on by seven days, and the info
 * screen shows the extras it receives.
 */
package com.velriria.gaotang.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velriria.gaotang.R;
import com.velriria.gaotang.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KaibiaoTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Formats Monday and Monday plus six days with zero-padded month and day, so the title covers
     * a full Monday-to-Sunday week.
     */
    private static String title(LocalDate mon) {
        DateTimeFormatter cn = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        return mon.format(cn) + " - " + mon.plusDays(6).format(cn) + " 开标安排";
    }

    /** The texts the table draws, laid out at its full size, in drawing order. */
    private static List<String> drawn(View table) {
        // A spec of 0 is UNSPECIFIED mode with size 0, so the table measures to its full content
        // size instead of the screen's.
        table.measure(0, 0);
        table.layout(0, 0, table.getMeasuredWidth(), table.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888));
        table.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> out = new ArrayList<>();
        // ShadowCanvas records each drawText call in order, so the list follows the table's
        // drawing order.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) out.add(shadow.getDrawnTextEvent(i).text);
        return out;
    }

    private static List<String> only(List<String> texts, String pattern) {
        List<String> out = new ArrayList<>();
        // String.matches must match the whole text, so a pattern like "周." keeps only
        // two-character labels.
        for (String s : texts) if (s.matches(pattern)) out.add(s);
        return out;
    }

    /**
     * A DOWN and an UP at the same point, 50 ms apart, form one tap for the view's touch handling.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void weekTableMergedDaysNextWeekAndTapOpensDetails() {
        KaibiaoActivity a = Ui.open(KaibiaoActivity.class);
        View v = a.getWindow().getDecorView();
        // with(MONDAY) moves to the Monday of the current Monday-to-Sunday week; on a Sunday that
        // is six days back.
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
        Ui.waitUntil("this week", () -> text(v, R.id.tvTitle).equals(title(mon)));
        // The time field shows the week's Monday in square brackets, in the same form as the
        // table's date cells.
        assertEquals("[" + mon + "]", text(v, R.id.tvTime));
        View table = a.findViewById(R.id.table);
        List<String> texts = drawn(table);
        // One merged week cell per day with openings, Mon..Fri; the rooms row by row.
        assertEquals(Arrays.asList("周一", "周二", "周三", "周四", "周五"), only(texts, "周."));
        assertEquals(Arrays.asList("[" + mon + "]", "[" + mon.plusDays(1) + "]", "[" + mon.plusDays(2) + "]",
                "[" + mon.plusDays(3) + "]", "[" + mon.plusDays(4) + "]"), only(texts, "\\[.*\\]"));
        // Nine rooms, one per row, so the table has nine schedule rows.
        assertEquals(Arrays.asList("第一开标室", "第二开标室", "第一开标室", "第一开标室", "第二开标室", "第三开标室",
                "第二开标室", "第三开标室", "第一开标室"), only(texts, "第.开标室"));
        List<String> titles = only(texts, ".*开标）");
        assertEquals(9, titles.size());
        // The month and day come from getMonthValue and getDayOfMonth, so they carry no leading
        // zero.
        assertTrue(titles.get(8).endsWith(mon.plusDays(4).getMonthValue() + "月" + mon.plusDays(4).getDayOfMonth() + "日开标）"));

        // Rows: header 38, Mon 38+38, Tue 48, Wed 3x38, Thu 48, Fri 38 + 38: Fri's 2nd row starts at 38+324.
        tap(table, 5, 38 + 330);
        // The header spans 0-38, Mon 38-114, Tue 114-162, Wed 162-276, Thu 276-324, Fri 324-362
        // and 362-400, so y = 368 falls in the ninth row.
        Intent next = Ui.nextStarted();
        assertEquals(KaibiaoInfoActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's title is the ninth, the last one drawn.
        assertEquals(titles.get(8), next.getStringExtra("TITLE"));
        assertEquals("第一开标室", next.getStringExtra("ADDRESS"));
        assertEquals("15:30", next.getStringExtra("TIME"));

        // The title then moves to the next week, seven days on.
        Ui.click(a.findViewById(R.id.btNextWeek));
        Ui.waitUntil("next week", () -> text(v, R.id.tvTitle).equals(title(mon.plusDays(7))));
        assertEquals("[" + mon.plusDays(7) + "]", text(v, R.id.tvTime));

        // Opens the info screen with the very intent the tap produced, so it must show what those
        // extras carry.
        View info = Ui.open(KaibiaoInfoActivity.class, next).getWindow().getDecorView();
        assertEquals(titles.get(8), text(info, R.id.tvTitle));
        assertEquals("第一开标室", text(info, R.id.tvAddress));
        assertEquals("15:30", text(info, R.id.tvTime));
    }
}
