/*
 * Shows a toast in the screen center from the application context, cancelling the previous one
 * first so that only the latest message stays on screen.
 */
package com.telnoren.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.tc168.MainApplication;

public class ToastUtil {
    private static Toast toast = null;
    /**
     * Never assigned, so it stays 0, the same value as Toast.LENGTH_SHORT.
     */
    private static int LENGTH_SHORT;

    public static void TextToast(String msg) {
        if(toast != null){
            toast.cancel();
        }
        toast = Toast.makeText(MainApplication.getContext(), msg, LENGTH_SHORT);
        // The y offset of 220 pixels moves the toast below the exact center.
        toast.setGravity(Gravity.CENTER,0,220);  // 对齐方式
        toast.show();
    }
}
