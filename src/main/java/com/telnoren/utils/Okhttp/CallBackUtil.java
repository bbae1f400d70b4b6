/*
 * Callback base for OkHttpUtils: onSuccess parses the body on the calling thread through
 * onParseResponse, then posts onResponse to the main thread. Parse failures and onError post
 * onFailure to the main thread instead. CallBackString parses the body as a string.
 */
package com.telnoren.utils.Okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调：结果在主线程交回
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    // 在请求线程上把响应体转成结果
    abstract T onParseResponse(Call call, Response response) throws IOException;

    void onError(final Call call, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    /**
     * Called by OkHttpUtils before it closes the response, so the body must be read within this
     * call.
     */
    void onSuccess(Call call, Response response) {
        final T result;
        try {
            result = onParseResponse(call, response);
        } catch (IOException e) {
            onError(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }

    // 响应体作字符串
    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        String onParseResponse(Call call, Response response) throws IOException {
            // Reads the whole body into memory; an OkHttp body can be read only once.
            return response.body().string();
        }
    }
}
