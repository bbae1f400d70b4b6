/*
 * Opens the app's private preferences file, named after its package, and keeps it in a static
 * field; init must run first.
 */
package net.pelronix.lottery.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
