/*
 * Checks NoticeActivity's centre title. It also checks that an ItemView built with attributes
 * shows its left and right text, hides both icons and sizes its divider.
 */
package com.velriria.gaotang;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velriria.core.ui.widget.ItemView;
import com.velriria.gaotang.notice.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @Test
    public void titleAndItemViewFromAttributes() {
        NoticeActivity screen = Ui.open(NoticeActivity.class);
        assertEquals("消息详情", ((TextView) screen.findViewById(R.id.tvCenterTitle)).getText().toString());
        // These attributes live in the core library's R, not the app's.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.velriria.core.R.attr.text, "联系电话")
                .addAttribute(com.velriria.core.R.attr.rightText, "0123-4567890")
                .addAttribute(com.velriria.core.R.attr.dividerHeight, "3dp")
                .build();
        ItemView item = new ItemView(screen, attrs);
        assertEquals("联系电话", ((TextView) item.findViewById(R.id.leftTextTv)).getText().toString());
        assertEquals("0123-4567890", ((TextView) item.findViewById(R.id.rightTextTv)).getText().toString());
        // No icon attributes are given, so both icons stay gone.
        assertEquals(View.GONE, item.findViewById(R.id.leftIv).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.rightIv).getVisibility());
        // 3dp converts to px at the display density, truncated to an int, to give the divider
        // height.
        int px = (int) (3 * screen.getResources().getDisplayMetrics().density);
        assertEquals(px, item.findViewById(R.id.divider).getLayoutParams().height);
    }
}
