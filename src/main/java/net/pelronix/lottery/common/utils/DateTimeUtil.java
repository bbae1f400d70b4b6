/*
 * Formats dates as yyyy-MM-dd, from either a Date or epoch milliseconds, through one shared
 * formatter.
 */
package net.pelronix.lottery.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * function: 时间处理工具类
 */
public class DateTimeUtil {

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * 得到这样的一种格式：yyyy-MM-dd
     *
     * @param date Date
     * @return String
     */
    public static String getSampleData(Date date) {
        return FORMAT.format(date);
    }

    /**
     * The argument is milliseconds since the epoch, read in the device's default time zone; for
     * example 0 gives 1970-01-01 under UTC.
     */
    public static String getDate(long data) {
        Date date = new Date(data);
        return FORMAT.format(date);
    }
}
