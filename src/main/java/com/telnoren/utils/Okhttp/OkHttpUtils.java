/*
 * Sends an asynchronous GET on one shared OkHttpClient and routes the outcome into a CallBackUtil:
 * network errors and non-2xx codes go to onError, 2xx replies to onSuccess, and the response is
 * closed afterwards in both cases.
 */
package com.telnoren.utils.Okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：异步GET，结果经 CallBackUtil 回到主线程
 */
public class OkHttpUtils {

    /**
     * One client for all requests, so connections and threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void okHttpGet(String url, final CallBackUtil callBack) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // 非2xx算失败
                if (response.isSuccessful()) {
                    callBack.onSuccess(call, response);
                } else {
                    // Example: a 404 reply reaches the callback as an IOException with message
                    // "HTTP 404".
                    callBack.onError(call, new IOException("HTTP " + response.code()));
                }
                // Closed only after onSuccess has returned, by which point the body has been read.
                response.close();
            }
        });
    }
}
