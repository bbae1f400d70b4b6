/*
 * Shows the loading dialog on a bare activity and checks that neither the back key nor a touch
 * outside the window dismisses it.
 */
package com.telnoren.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    @Test
    public void theLoadingDialogStaysOnBackAndOutsideTouches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DialogUtil.createLoadingDialog(activity);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // An ACTION_OUTSIDE event at negative coordinates models a touch outside the dialog
        // window. Such a touch dismisses any dialog that allows cancelling from outside.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertTrue(dialog.isShowing());
    }
}
