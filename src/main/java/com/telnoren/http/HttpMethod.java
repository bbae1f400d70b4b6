/*
 * Holds a request-data key constant, a log tag and one static string map shared by every use of
 * the class.
 */
package com.telnoren.http;

import java.util.HashMap;
import java.util.Map;

public class HttpMethod {

    public static final String RequestData = "requestData";
    private static final String TAG = "HttpMethod";
    private static Map<String, String> geneParams = new HashMap<String, String>();
}
