package com.tc168;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Drives a DownLoadRunnable through Robolectric's DownloadManager: runs it on its own thread, lets it
 * enqueue and poll (a request's status starts at 0, which reports nothing), then sets the status (or
 * removes the download, for REMOVED) and returns the handler's message codes once the polling has ended.
 */
public final class Downloads {
    /** Not a status: the user cancels the download, so it is gone from the DownloadManager. */
    public static final int REMOVED = -1;

    private Downloads() {
    }

    public static List<Integer> finishWith(BiFunction<Context, Handler, Runnable> runnable, int status) throws Exception {
        final List<Integer> whats = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                whats.add(msg.what);
            }
        };
        Context app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        int before = dm.getRequestCount();
        Thread poller = new Thread(runnable.apply(app, handler));
        poller.start();
        Wait.until("the download to be enqueued", () -> dm.getRequestCount() == before + 1);
        Thread.sleep(100);
        assertTrue("polls until the download ends", poller.isAlive());
        synchronized (ShadowDownloadManager.class) { // the lock the shadow's query takes
            if (status == REMOVED) ((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).remove(before);
            else shadowOf(dm.getRequest(before)).setStatus(status);
        }
        poller.join(10000);
        assertFalse("still polling", poller.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        return whats;
    }
}
