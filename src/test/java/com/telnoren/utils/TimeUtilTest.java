/*
 * Checks TimeUtil's relative-time text by passing dates a chosen distance before now. Each case
 * falls inside one unit and must be truncated, not rounded.
 */
package com.telnoren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class TimeUtilTest {
    /**
     * Millisecond units used to build each offset.
     */
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    private static String ago(long millis) {
        // The offset is measured from when the Date is built, so a case near a boundary could
        // shift by the milliseconds before TimeUtil reads the clock. Each case keeps at least a
        // second of margin.
        return TimeUtil.getTimeFormatText(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void eachStepTruncatesToItsUnit() {
        assertNull(TimeUtil.getTimeFormatText(null));
        assertEquals("刚刚", ago(30_000));
        assertEquals("刚刚", ago(-HOUR)); // a future date
        assertEquals("5分钟前", ago(5 * MIN + 30_000));
        assertEquals("59分钟前", ago(HOUR - 1000));
        // 90 minutes truncates to 1 hour, not 2.
        assertEquals("1个小时前", ago(90 * MIN));
        assertEquals("23个小时前", ago(DAY - MIN));
        assertEquals("3天前", ago(3 * DAY + HOUR));
        // 30 days and an hour is still below one 31-day month, so it stays in days.
        assertEquals("30天前", ago(30 * DAY + HOUR));
        assertEquals("2个月前", ago(62 * DAY + HOUR)); // a month is 31 days
        assertEquals("11个月前", ago(365 * DAY)); // a year is 12 such months, 372 days
        // 745 days is just over two 372-day years, so it reads as 2 years.
        assertEquals("2年前", ago(745 * DAY));
    }
}
