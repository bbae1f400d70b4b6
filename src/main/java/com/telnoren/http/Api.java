/*
 * Two base addresses kept as public non-final statics, so callers may reassign them.
 */
package com.telnoren.http;

public class Api {
    public static String BASE_URL = "http://api.example/store/";
    public static String URL = "http://api.example/iegApp/";
}
