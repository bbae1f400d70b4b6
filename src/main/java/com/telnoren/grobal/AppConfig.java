/*
 * Builds fixed storage paths under a PQX folder on external storage, each ending in a separator so
 * a file name can be appended directly.
 */
package com.telnoren.grobal;

import android.os.Environment;

import java.io.File;

public class AppConfig {

    /**
     * Computed once when the class loads, for example <external dir>/PQX/, and the db, log and apk
     * paths below extend it.
     */
    public static final String APP_SDCAR_FOLDER = Environment.getExternalStorageDirectory() + File.separator + "PQX" + File.separator;

    /**
     * 数据库文件存放的位置
     */
    public static final String DEFAULT_SAVE_DB_PATH = APP_SDCAR_FOLDER + "db" + File.separator;

    /**
     * 日志文件存放的位置
     */
    public static final String DEFAULT_SAVE_LOG_PATH = APP_SDCAR_FOLDER + "log" + File.separator;

    /**
     * APK文件存放的位置
     */
    public static final String DEFAULT_SAVE_APK_PATH = APP_SDCAR_FOLDER + "apk" + File.separator;
}
