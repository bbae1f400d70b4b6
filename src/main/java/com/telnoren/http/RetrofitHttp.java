/*
 * Keeps a single static HttpInterface reference, which is null until assigned.
 */
package com.telnoren.http;

public class RetrofitHttp {

    private static HttpInterface singleton;
}
