/*
 * Checks the splash screen under Robolectric: after 2100 ms of looper time its image is fully
 * opaque, it has asked to start the main screen and is finishing, and that intent opens the main
 * screen. Pressing back instead shows a leave question whose negative button closes it and leaves
 * the splash open.
 */
package ffno.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import ffno.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void theSplashFadesInThenLandsOnMain() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The wait must outlast both the fade and the delayed move to the main screen; the three
        // checks below all depend on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1f, splash.mImgSplash.getAlpha(), 0f);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The recorded intent is launched by hand to see the main screen accepts it and stays
        // open.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertFalse(main.get().isFinishing());
        main.pause().stop().destroy(); // its feeds stop here
    }

    @Test
    public void backAsksBeforeLeaving() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // onKeyDown is called directly, so the key reaches the splash's own handler.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The question is the latest alert dialog, so nothing else may open one in between.
        assertEquals("确定要退出吗", shadowOf(ask).getMessage().toString());
        // 取消 only closes the question (确定 ends the process: never pressed here)
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(splash.isFinishing());
    }
}
