/*
 * Keeps the running Application object in a static field when Android creates it, so static code
 * can reach it and post short toasts to the main thread.
 */
package net.pelronix.lottery.common.common.app;

import android.widget.Toast;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class Application extends android.app.Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }

    // 在主线程显示一个Toast
    public static void showToast(final String msg) {
        // onUiAsync queues the toast onto the UI thread, so callers on worker threads can use it;
        // it relies on onCreate having already set instance.
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
