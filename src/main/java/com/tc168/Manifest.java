/*
 * Holds the app's push-message permission name as one string constant.
 */
package com.tc168;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.mffcjh.mffcjh.permission.JPUSH_MESSAGE";
    }
}
