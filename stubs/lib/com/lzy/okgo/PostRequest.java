// Stand-in for the OkGo HTTP library: only the members this app calls.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A form-encoded POST.
 */
public class PostRequest<T> {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        // Each call appends another pair, so a key given twice is sent twice; OkGo's own params
        // replaces the earlier value for that key by default.
        form.add(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** Marks the call so that OkGo.cancelTag(tag) cancels it. */
    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Enqueues the call; the callback's results are posted to the main thread. */
    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        OkGo.getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<T>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                boolean ok = false;
                try {
                    if (!raw.isSuccessful()) {
                        result = new Response<>(null, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        result = new Response<>(callback.convertResponse(raw), null);
                        ok = true;
                    }
                } catch (Throwable t) {
                    result = new Response<>(null, t);
                } finally {
                    raw.close();
                }
                deliver(call, callback, result, ok);
            }
        });
    }

    private static <T> void deliver(final Call call, final AbsCallback<T> callback, final Response<T> result, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (ok) callback.onSuccess(result);
                else callback.onError(result);
                callback.onFinish();
            }
        });
    }
}
