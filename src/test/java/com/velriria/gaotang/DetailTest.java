/*
 * Checks that each detail screen loads its entry and that the contact tab loads the server's link
 * content. It waits for the WebView's last loadDataWithBaseURL call and then inspects its base URL
 * and HTML.
 */
package com.velriria.gaotang;

import android.app.Activity;
import android.content.Intent;

import com.velriria.gaotang.call.CallFragment;
import com.velriria.gaotang.config.Url;
import com.velriria.gaotang.home.ZhinanInfoActivity;
import com.velriria.gaotang.notice.NoticeInfoActivity;
import com.velriria.gaotang.trade.JiaoyiInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    @Test
    public void detailScreensShowTheirEntry() {
        // Each row is screen class, extra name, entry id and expected title; the two subclasses
        // read ID while the trade screen reads INFO_ID.
        Object[][] cases = {
                {JiaoyiInfoActivity.class, "INFO_ID", "079001001-01", "城区道路改造工程（1标段）招标公告"},
                {ZhinanInfoActivity.class, "ID", "076001-01", "建设工程投标报名指南"},
                {NoticeInfoActivity.class, "ID", "075-01", "关于投标报名有关事项的通知（第1号）"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) c[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra((String) c[1], (String) c[2]);
            ShadowWebView web = Ui.web(Ui.open(type, intent).findViewById(R.id.webView));
            Ui.waitUntil("detail of " + c[2], () -> web.getLastLoadDataWithBaseURL() != null);
            assertEquals(Url.HOST, web.getLastLoadDataWithBaseURL().baseUrl);
            String data = web.getLastLoadDataWithBaseURL().data;
            // The HTML starts with the screen's own h3 title and p date, then the content, which
            // itself opens with the same title in h3.
            assertTrue(data, data.startsWith("<h3>" + c[3] + "</h3><p>2025-06-30</p><h3>" + c[3] + "</h3>"));
            // Every entry's content holds this phrase, so the check shows the content part was
            // included and not only the header.
            assertTrue(data, data.contains("的具体内容以本文为准"));
        }
    }

    @Test
    public void contactTabShowsLinkContent() {
        // Tab index 4 is the contact tab; its fragment's view holds the WebView.
        CallFragment call = Ui.tab(Ui.open(MainActivity.class), 4, CallFragment.class);
        ShadowWebView web = Ui.web(call.getView().findViewById(R.id.webView));
        Ui.waitUntil("contact", () -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(Url.HOST, web.getLastLoadDataWithBaseURL().baseUrl);
        String data = web.getLastLoadDataWithBaseURL().data;
        assertTrue(data, data.contains("人民路88号") && data.contains("<a href=\"tel://0123-4567890\">"));
    }
}
