/*
 * A lazily created singleton that writes error, info and debug messages to android.util.Log under
 * the tag "LogUtil". Output is gated by the constant isShow.
 */
package com.telnoren.utils;

import android.util.Log;

/**
 * Describe : 日志工具类
 */

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final boolean isShow = true;
    private static LogUtil logUtil;

    /**
     * The instance has no state of its own; each method only forwards to Log.
     */
    public static final LogUtil getInstance(){
        if(logUtil == null){
            logUtil = new LogUtil();
        }
        return logUtil;
    }

    private LogUtil(){
    }

    public void e(String error){
        if(isShow)Log.e(TAG,error);
    }

    public void i(String info){
        if(isShow)Log.i(TAG,info);
    }

    public void d(String debug){
        if(isShow)Log.d(TAG,debug);
    }
}
