/*
 * Null-tolerant emptiness checks for strings and lists.
 */
package com.telnoren.utils;

import java.util.List;

public class StringUtil {

    // 非null且不是空串
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    // 非null且至少一项
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
