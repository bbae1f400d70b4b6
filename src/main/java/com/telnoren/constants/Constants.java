/*
 * Shared numeric settings: a page size of 15 and a 20000 ms timeout.
 */
package com.telnoren.constants;

public class Constants {

    public static final int PAGE_NUM = 15;
    /**
     * 默认请求超时时间20s
     */
    public static final int TIME_OUT = 1000 * 20;
}
