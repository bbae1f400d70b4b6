/*
 * A single Factory, created in the static initializer, holds a four-thread pool and a Gson set to
 * a millisecond date pattern; static methods expose both. setup loads Account from the application
 * context and must run before Account's getters reflect stored values. app returns the
 * MainApplication instance, which Account's setters use to save.
 */
package com.telnoren.utils;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tc168.MainApplication;
import com.telnoren.grobal.AppManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//工厂类
public class Factory {
    private Factory() {
    }

    private static final String TAG = Factory.class.getSimpleName();

    private static final Factory instance; // 当前对象变量私有属性

    static {
        instance = new Factory();
    }

    // 四个线程的线程池
    private final Executor executor = Executors.newFixedThreadPool(4);

    // 获取Gson
    private final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .create();

    // 入口方法
    public static void setup() {
        // 初始化Account
        Account.load(app());
    }

    // 对外接口区域
    public static Gson getGson() {
        // The same Gson instance is shared by all callers.
        return instance.gson;
    }

    public static Application app() {
        return MainApplication.getInstance();

    }

    /**
     * When all four threads are busy, further tasks wait in the fixed pool's queue.
     */
    public static void runOnAsync(Runnable runnable) {
        // 通过一个线程池，去异步的执行这个任务
        instance.executor.execute(runnable);
    }

    // 退出登陆操作
    private void logout() {
        // 结束各页面
        AppManager.getAppManager().finishAllActivity();
    }
}
