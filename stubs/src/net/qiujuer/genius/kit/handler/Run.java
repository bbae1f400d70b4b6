// Stand-in for Genius-Android's kit-handler Run, which no registry here serves:
// onUiAsync runs the action on the main thread without waiting for it.
package net.qiujuer.genius.kit.handler;

import android.os.Handler;
import android.os.Looper;

import net.qiujuer.genius.kit.handler.runable.Action;

public final class Run {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void onUiAsync(final Action action) {
        UI.post(new Runnable() {
            @Override
            public void run() {
                action.call();
            }
        });
    }
}
