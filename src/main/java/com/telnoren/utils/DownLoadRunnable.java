/*
 * Downloads a URL through the system DownloadManager into the app's external Downloads folder as
 * app.apk, then polls the download's status without pausing on the thread that runs it. Each poll
 * posts a Handler message whose what is the DownloadManager status constant, so it has to run off
 * the main thread. Success, failure or a vanished download ends the loop with a final message.
 */
package com.telnoren.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

public class DownLoadRunnable implements Runnable {
    private Context mContext;
    private String url;
    private Handler handler;

    public DownLoadRunnable(Context context, String url, Handler handler) {
        mContext = context;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // 设置该线程的调度优先级
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);  // 后台运行。这个线程优先级对资源调度的影响很小，很有可能线程运行时间会延迟
        // Both the enqueue and the blocking poll loop run on this thread, at the lowered priority.
        startDownload();
    }

    /**
     * 描述  : 同用DownloadManager来下载apk.
     */
    private long startDownload() {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);  // 系统级下载管理器
        // The returned id identifies this download in every later query.
        long mDownLoadApkId = downloadManager.enqueue(CreateRequest(url));
        queryDownloadProgress(mDownLoadApkId, downloadManager);
        return mDownLoadApkId;
    }


    /**
     * 描述  : 查询下载进度.
     */
    private void queryDownloadProgress(long downLoadApkId, DownloadManager downloadManager) {
        DownloadManager.Query query = new DownloadManager.Query();   // 创建一个查询功能
        // The filter limits the cursor to this single download, so moveToFirst sees at most its
        // row.
        query.setFilterById(downLoadApkId);  // 设置下载Id
        // The loop polls without sleeping. It ends on success, failure, an exception, or an empty
        // cursor (the download was cancelled or removed), which is told as a failure.
        boolean isGoging = true;
        while (isGoging) {  // true的时候执行
            try {
                Cursor cursor = downloadManager.query(query); // 根据 query 去下载队列查询, 返回一个指针
                if (cursor != null && cursor.moveToFirst()) {
                    int state = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (state) {
                        case DownloadManager.STATUS_SUCCESSFUL:   // 下载成功
                            isGoging = false; // 设置为false
                            // The SUCCESSFUL and FAILED messages carry no obj, only the status in
                            // what.
                            handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget(); // 调用了hander发送下载成功信息
                            break;
                        case DownloadManager.STATUS_FAILED:   // 下载失败
                            isGoging = false; // 设置为false
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();  // 调用了hander发送下载失败信息
                            break;
                        case DownloadManager.STATUS_PENDING:  // 下载刚初始化
                            // PENDING, PAUSED and RUNNING do not stop the loop, so the handler
                            // gets one such message per poll, often many in a row with the same
                            // value.
                            handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();   // 调用了hander发送下载初始化信息
                            break;
                        case DownloadManager.STATUS_PAUSED: // 下载暂停
                            handler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();// 调用了hander发送下载暂停信息
                            break;
                        case DownloadManager.STATUS_RUNNING:  // 下载的消息
                            int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)); // 一共下载了多少字节
                            int currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));  // 已经下载的字节数
                            // For example, 2,500,000 of 10,000,000 bytes gives 25. While the total
                            // is unknown the column is -1, and the progress stays 0.
                            int progress = totalSize > 0 ? (int) (((float) currentSize / (float) totalSize) * 100) : 0;   //转换成百分比
                            // obj is the boxed Integer percentage, from 0 to 100.
                            handler.obtainMessage(DownloadManager.STATUS_RUNNING, progress).sendToTarget(); // 调用了hander发送下载进度信息

                            break;
                    }
                } else {  // 下载已被取消或移除
                    isGoging = false;
                    handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                }
                // The cursor is closed on every pass, since each poll opens a new one.
                if (cursor != null) {
                    cursor.close(); // 关闭指针
                }
            } catch (Exception e) {
                // An exception leaves the loop without any final message, so the handler is never
                // told the outcome.
                e.printStackTrace();
                break;
            }
        }
    }


    /**
     * 描述  : 建立下载请求.
     */
    private DownloadManager.Request CreateRequest(String url) {


        /*
         * 设置在什么网络情况下进行下载
         * Request.NETWORK_MOBILE | Request.NETWORK_WIFI  表示允许移动网络和WIFI
         * Request.NETWORK_WIFI表示仅允许wifi下载
         */
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // With VISIBILITY_VISIBLE, the notification shows only while the download is in progress.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //设置下载文件保存的路径和文件名
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "app.apk"); // 创建下载链接
        return request;
    }
}
