/*
 * Runs DownLoadRunnable through the Downloads helper. The helper is given a factory taking a
 * context and handler, plus the final download status to report, and returns the statuses it
 * collected. Success must end with a single successful status; failure and removal must each end
 * with a single failed one.
 */
package com.telnoren.utils;

import static org.junit.Assert.assertEquals;

import android.app.DownloadManager;

import com.tc168.Downloads;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownLoadRunnableTest {
    @Test
    public void successFailureAndRemovalEachEndThePollingWithTheirStatus() throws Exception {
        assertEquals(Collections.singletonList(DownloadManager.STATUS_SUCCESSFUL), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                DownloadManager.STATUS_SUCCESSFUL));
        assertEquals(Collections.singletonList(DownloadManager.STATUS_FAILED), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                DownloadManager.STATUS_FAILED));
        // A removed download must be reported like a failed one: exactly one failed status.
        assertEquals(Collections.singletonList(DownloadManager.STATUS_FAILED), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                Downloads.REMOVED));
    }
}
