/*
 * Sends messages to Log.e under a given tag, under the default tag, or under a fixed "data" tag.
 * All output is gated by mbool, which is true and never changed here, so every call logs at error
 * level.
 */
package com.telnoren.utils;

import android.util.Log;

public class LogMy {
    private static boolean mbool = true;

    private static String TAG = "请求参数";

    public static void Log(String tag, String msg) {
        if (mbool) {
            Log.e(tag, msg);
        }
    }

    public static void Log(String msg) {
        if (mbool) {
            Log.e(TAG, msg);
        }
    }

    public static void GetLog(String msg) {
        if (mbool) {
            Log.e("获取数据", msg);
        }
    }
}
