// Stand-in for the OkGo HTTP library: only the members this app calls.
package com.lzy.okgo;

import okhttp3.OkHttpClient;

/**
 * Entry point: builds requests that run on one shared OkHttpClient.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Cancels every queued and running call; cancelled calls deliver no callbacks. */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}
