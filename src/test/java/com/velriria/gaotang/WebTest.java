/*
 * Robolectric tests of two screens driven by intent extras. WebActivity puts the TITLE extra in
 * its title bar and loads the URL extra in the SDK WebView. Its WebViewClient hands tel and mailto
 * links to the system as ACTION_VIEW intents. FileViewActivity reads the text file named by PATH
 * and shows its content.
 */
package com.velriria.gaotang;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void loadsUrlAndHandsTelToSystem() {
        String url = "http://www.city-center.example/office/1/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("TITLE", "招标代理").putExtra("URL", url);
        WebActivity web = Ui.open(WebActivity.class, intent);
        assertEquals("招标代理", ((TextView) web.findViewById(R.id.tvCenterTitle)).getText().toString());
        WebView x5 = web.findViewById(R.id.webView);
        // Ui.web finds the platform WebView nested inside the SDK view, and that WebView's shadow
        // records the URL last loaded.
        assertEquals(url, Ui.web(x5).getLastLoadedUrl());

        // True means the client took the link itself instead of loading it in the page; the intent
        // it started is read next.
        assertTrue(x5.getWebViewClient().shouldOverrideUrlLoading(x5, "tel://0123-4567890"));
        Intent tel = Ui.nextStarted();
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals(Uri.parse("tel://0123-4567890"), tel.getData());
        assertTrue(x5.getWebViewClient().shouldOverrideUrlLoading(x5, "mailto:office@city-center.example"));
        assertEquals(Uri.parse("mailto:office@city-center.example"), Ui.nextStarted().getData());
    }

    @Test
    public void fileViewShowsTextFile() throws Exception {
        // The file name is not ASCII, so the PATH extra carries such characters too.
        File file = dir.newFile("须知.txt");
        Files.write(file.toPath(), "开标前请携带数字证书。".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileViewActivity.class)
                .putExtra("PATH", file.getPath());
        FileViewActivity screen = Ui.open(FileViewActivity.class, intent);
        ViewGroup reader = screen.findViewById(R.id.contentView);
        // The text view is the first child at three levels below contentView, so this lookup
        // depends on how the reader nests its views.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) reader.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("开标前请携带数字证书。", text.getText().toString());
    }
}
