/*
 * Checks how screens react to errors: an unsuccessful answer, a refused connection followed by a
 * retry, and a body that is not JSON. It also checks which requests are cancelled when a screen is
 * destroyed, and what happens when paging goes past the last notice. Tests that stop ApiServer
 * rely on the After method to start it again.
 */
package com.velriria.gaotang;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.velriria.core.net.callback.JsonCallback;
import com.velriria.gaotang.config.Url;
import com.velriria.gaotang.data.out.BannerBean;
import com.velriria.gaotang.notice.NoticeFragment;
import com.velriria.gaotang.trade.JiaoyiInfoActivity;
import com.velriria.stub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ErrorPathTest {
    private static Intent detail(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), JiaoyiInfoActivity.class).putExtra("INFO_ID", id);
    }

    @After
    public void serverBack() {
        // Runs after every test, so a test that stopped the server leaves it running for the next
        // one.
        ApiServer.start();
    }

    @Test
    public void serverErrorShowsItsMsg() {
        // An unknown InfoID takes the non-200 branch of JiaoyiInfoActivity: the answer's msg is
        // toasted and the net error view is shown.
        JiaoyiInfoActivity screen = Ui.open(JiaoyiInfoActivity.class, detail("nope"));
        Ui.waitUntil("msg", () -> "未知的 InfoID: nope".equals(Ui.lastToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewNetError).getVisibility());
    }

    @Test
    public void failedConnectionShowsNetErrorAndRetryLoads() {
        ApiServer.stop();
        // setup runs through onPostCreate, so the first load is made while the server is stopped
        // and ends in onException.
        JiaoyiInfoActivity screen = Robolectric.buildActivity(JiaoyiInfoActivity.class, detail("079001001-01")).setup().get();
        View error = screen.findViewById(R.id.viewNetError);
        Ui.waitUntil("net error view", () -> error.getVisibility() == View.VISIBLE);
        ApiServer.start();
        // Clicking the error view calls onRetry, which loads again; success then shows the
        // container and hides the error view.
        Ui.click(error);
        Ui.waitUntil("content", () -> Ui.web(screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(Ui.web(screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
                .contains("城区道路改造工程（1标段）招标公告"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutContainer).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void unparsableBodyGoesToOnException() {
        ApiServer.start();
        List<Object> calls = Collections.synchronizedList(new ArrayList<>());
        // This path answers with bytes that are not JSON, so JsonCallback must report a parse
        // error through onException and never call onSuccess_.
        OkGo.<BannerBean>post(Url.HOST + "/uploads/banner/banner1.png").execute(new JsonCallback<BannerBean>() {
            @Override
            public void onSuccess_(BannerBean data) {
                calls.add("success");
            }

            @Override
            public void onException(Throwable e) {
                calls.add(e);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        Ui.waitUntil("the answer", () -> calls.contains("finish"));
        assertFalse(calls.contains("success"));
        // Exactly two entries, the exception and finish, show that onFinish still runs once after
        // a failed parse.
        assertEquals(calls.toString(), 2, calls.size());
        assertTrue(calls.stream().anyMatch(c -> c instanceof JsonParseException));
    }

    /** Whether the app closed its end of the connection: read until it does or goes quiet. */
    private static boolean closedByApp(Socket connection) throws Exception {
        // read returns -1 only when the peer has closed its side; if nothing arrives for 500 ms,
        // the app still holds the connection open.
        connection.setSoTimeout(500);
        try {
            while (connection.getInputStream().read() != -1) ;
            return true;
        } catch (SocketTimeoutException quiet) {
            return false;
        }
    }

    @Test
    public void leavingAScreenCancelsOnlyItsOwnRequests() throws Exception {
        ApiServer.start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.idle(500);
        ApiServer.stop();
        // With ApiServer stopped, a plain socket on the same loopback port accepts the detail
        // screen's request and never answers, so that request stays pending.
        try (ServerSocket silent = new ServerSocket(ApiServer.PORT, 5, InetAddress.getByName("127.0.0.1"))) {
            silent.setSoTimeout(5000);
            ActivityController<JiaoyiInfoActivity> detail = Robolectric.buildActivity(JiaoyiInfoActivity.class, detail("079001001-01")).setup();
            try (Socket pending = silent.accept()) {
                // Requests are tagged with the screen that made them. Destroying the main screen
                // must leave the detail request's connection open, and destroying the detail
                // screen must close it.
                main.pause().stop().destroy();
                assertFalse(closedByApp(pending));
                detail.pause().stop().destroy();
                assertTrue(closedByApp(pending));
            }
        }
    }

    @Test
    public void pagePastTheEndKeepsTheList() {
        NoticeFragment notices = Ui.tab(Ui.open(MainActivity.class), 3, NoticeFragment.class);
        RecyclerView list = notices.getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("page 0", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        Ui.waitUntil("page 1", () -> list.getAdapter().getItemCount() == 14);
        // Scrolling back a little and then to the end again triggers the next page request, which
        // takes PAGE up to 2.
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        Ui.waitUntil("page 2", () -> notices.getPAGE() == 2);
        Ui.idle(100);
        // A page past the end must leave the 14 loaded notices in place and toast nothing.
        assertEquals(14, list.getAdapter().getItemCount());
        assertNull(Ui.lastToast());
    }
}
