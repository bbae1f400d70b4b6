/*
 * Singleton wrapper over android.util.Log that writes every message under the fixed tag LogUtil,
 * at error, info or debug level, as long as the isShow switch is true.
 */
package net.pelronix.lottery.common.utils;

import android.util.Log;

/**
 * function: 日志打印工具类
 * 单例模式
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    /**
     * This is a compile-time constant; setting it to false silences all three logging methods.
     */
    private static final boolean isShow = true;//是否显示日志
    private static LogUtil logUtil = null;

    static {
        // Class initialization runs once, so the instance exists before getInstance can return it.
        if (logUtil == null) {
            logUtil = new LogUtil();
        }
    }

    public static final LogUtil getInstance() {
        return logUtil;
    }

    private LogUtil() {

    }

    /**
     * 错误
     *
     * @param debug 打印内容
     */
    public void e(String debug) {
        if (isShow) {
            Log.e(TAG, debug);
        }
    }

    /**
     * 提示信息
     *
     * @param debug 打印内容
     */
    public void i(String debug) {
        if (isShow) {
            Log.i(TAG, debug);
        }
    }

    /**
     * 调试信息
     *
     * @param debug 打印内容
     */
    public void d(String debug) {
        if (isShow) {
            Log.d(TAG, debug);
        }
    }
}
