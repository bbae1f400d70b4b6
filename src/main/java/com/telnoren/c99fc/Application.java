/*
 * Custom application class that fills a list of three server base addresses once, when the process
 * starts.
 */
package com.telnoren.c99fc;

import java.util.ArrayList;

public class Application extends android.app.Application {

    /**
     * Instance field, so the list is rebuilt empty in each new process before onCreate adds the
     * entries.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        urlList.add("http://server-a.example:9991");
        urlList.add("http://server-b.example:9991");
        urlList.add("http://server-c.example:9991");
    }

}
