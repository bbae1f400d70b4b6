/*
 * Runs a DownLoadRunnable for a fixed APK address through Downloads.finishWith once per final
 * download state; finishWith returns the handler messages it saw. Each case must produce exactly
 * one message, and the removed case the same one as failure.
 */
package ffno.utils;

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
    public void successFailureAndRemovalEachEndThePollingWithTheirMessage() throws Exception {
        // WHAT_DOWNLOAD_SUCCESS is 8, WHAT_DOWNLOAD_FAIL 16; a removed download is told as a failure
        assertEquals(Collections.singletonList(8), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                DownloadManager.STATUS_SUCCESSFUL));
        assertEquals(Collections.singletonList(16), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                DownloadManager.STATUS_FAILED));
        assertEquals(Collections.singletonList(16), Downloads.finishWith(
                (context, handler) -> new DownLoadRunnable(context, "http://203.0.113.10/app.apk", handler),
                Downloads.REMOVED));
    }
}
