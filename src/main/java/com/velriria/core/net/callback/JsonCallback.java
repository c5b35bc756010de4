package com.velriria.core.net.callback;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * @Note: 自定义json回调，结合gson解析成实体类
 *
 * @param <T> 范型：实体类
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public void onSuccess(Response<T> response) {
        // A null body goes to onException rather than onSuccess_, so onSuccess_ only ever receives
        // non-null data.
        if (response != null && response.body() != null) {
            onSuccess_(response.body());
        } else
            onException(response.getException());
    }

    @Override
    public void onError(Response<T> response) {
        // AbsCallback's own handling runs first, then the exception is forwarded.
        super.onError(response);
        onException(response.getException());
    }

    @Override
    public T convertResponse(okhttp3.Response response) {
        ResponseBody body = response.body();
        // An empty body yields null without calling onException.
        if (body == null) return null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        // T is read from the direct generic superclass of the runtime class, so the callback
        // must bind T directly, as in new JsonCallback<User>(){...}. Otherwise the cast or
        // parse fails, the request fails, and onError hands the error to onException once.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] typeArguments = type.getActualTypeArguments();
        return gson.fromJson(jsonReader, typeArguments[0]);
    }

    public abstract void onSuccess_(@NonNull T response);

    /**
     * 提供异常统一处理
     *
     * @param e 统一异常，需自行处理
     */
    public abstract void onException(Throwable e);
}
