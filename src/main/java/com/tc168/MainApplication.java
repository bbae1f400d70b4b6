/*
 * Keeps the running Application in a static field for getInstance and getContext, then runs the
 * parent's startup and Factory.setup.
 */
package com.tc168;

import android.content.Context;

import com.telnoren.utils.Factory;

import ffno.App;

// One Application for both front doors
public class MainApplication extends App {
    private static MainApplication instance;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so both accessors already return this object while the parent
        // starts.
        instance = this;
        super.onCreate();
        Factory.setup();
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
