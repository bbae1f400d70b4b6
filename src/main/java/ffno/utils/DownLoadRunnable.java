/*
 * Downloads a file through the system DownloadManager and reports its state to a Handler. run
 * lowers the thread's priority and enqueues a request that saves the URL into the app's external
 * Downloads folder as app.apk. It then stays in a polling loop that queries that one download by
 * id and turns each status it reads into a message. Because the loop blocks until the download
 * ends, the runnable is meant to run on a worker thread.
 */
package ffno.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

public class DownLoadRunnable implements Runnable {

    private String url;

    /**
     * Message codes are sent in msg.what, and the receiving Handler has to match on these same
     * numbers because the constants are private: 1 pending, 2 running, 4 paused, 8 succeeded, 16
     * failed.
     */
    private static final int WHAT_TO_DOWNLOAD = 1;
    private static final int WHAT_DOWNLOADING = 2;//进度更新
    private static final int WHAT_AFTER_DOWNLOAD = 4;
    private static final int WHAT_DOWNLOAD_SUCCESS = 8;//下载成功了
    private static final int WHAT_DOWNLOAD_FAIL = 16;//下载失败了

    private Context mContext;
    /**
     * Every status update is posted here with obtainMessage and sendToTarget, so it is handled on
     * the Handler's own thread.
     */
    private Handler handler;

    public DownLoadRunnable(Context context, String url, Handler handler) {
        this.mContext = context;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Background priority keeps the polling loop from competing with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        startDownload();
    }

    /**
     * Returns the download id only after the polling loop has ended.
     */
    private long startDownload() {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        long loadId = downloadManager.enqueue(CreateRequest(url));
        queryDownloadProgress(loadId, downloadManager);
        return loadId;
    }

    private void queryDownloadProgress(long loadId, DownloadManager downloadManager) {
        DownloadManager.Query query = new DownloadManager.Query();/**设置需要查询的文件**/
        // Filtering by id means the cursor holds at most this download's row.
        query.setFilterById(loadId);

        boolean isGoging = true;
        // Only STATUS_FAILED, STATUS_SUCCESSFUL, a download that is gone or a thrown exception end
        // the loop. A pending or paused download keeps the thread here.
        while (isGoging) {
            Cursor cursor;
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_RUNNING:
                            int total_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int current_load = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // Float division before scaling avoids integer truncation; e.g. 512 of
                            // 2048 bytes gives 25.
                            // While the total is unknown (-1) the progress stays 0.
                            int progress = total_size > 0 ? (int) ((float) current_load / total_size * 100) : 0;
                            // The percentage travels boxed as msg.obj.
                            handler.obtainMessage(WHAT_DOWNLOADING, progress).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PENDING:
                            // Pending and paused states are sent again on every pass of the loop,
                            // so the Handler may get many identical messages.
                            handler.obtainMessage(WHAT_TO_DOWNLOAD).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            isGoging = false;
                            handler.obtainMessage(WHAT_DOWNLOAD_FAIL).sendToTarget();
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            isGoging = false;
                            handler.obtainMessage(WHAT_DOWNLOAD_SUCCESS).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            handler.obtainMessage(WHAT_AFTER_DOWNLOAD).sendToTarget();
                            break;
                    }
                } else {
                    // 下载已被取消或移除：不再查询，按失败告知
                    isGoging = false;
                    handler.obtainMessage(WHAT_DOWNLOAD_FAIL).sendToTarget();
                }
                // Each pass opens a new cursor, so it is closed before the next query.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // An exception ends the loop without sending any message, so the Handler gets no
                // final success or fail code in this case.
                isGoging = false;
                e.printStackTrace();
            }
        }
    }

    private DownloadManager.Request CreateRequest(String url) {
        // The DownloadManager.Request constructor throws IllegalArgumentException for a URL whose
        // scheme is not http or https.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        /**设置通知栏样式**/
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        /**下载的网络类型**/
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        /**设置文件存放目录**/
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "app.apk");
        return request;
    }
}
