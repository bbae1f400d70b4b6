/*
 * Loads the launcher class by name, so the test does not link against either app's screens. The
 * door property defaults to T, and any value other than F picks the T launcher. After three
 * simulated seconds of splash, it builds the first activity the splash started, using the same
 * intent, and pumps the main looper for four real seconds. It then walks the visible view tree and
 * renders it into a 720 by 1280 bitmap.
 */
package com.tc168;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.StubServer;

/**
 * README's start command: mvn -q test -Dtest=FrontDoor -Ddoor=T (or F). Starts a front door's launcher
 * under Robolectric with the stub server up, lets the splash pass, prints the visible texts of the
 * screen reached and writes target/front-door-T.png (or F).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrontDoor {
    @Test
    public void start() throws Exception {
        String door = System.getProperty("door", "T");
        StubServer.ensureStarted();
        String launcher = "F".equals(door) ? "ffno.activities.WelcomeActivity" : "com.telnoren.ui.WelcomeActivity";
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        // Advances Robolectric's clock by three seconds so that the splash's delayed launch fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If the splash started no activity this is null, and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        long end = System.currentTimeMillis() + 4000; // let the feeds arrive
        // Alternates looper idling with real sleeps, so replies from the stub server's threads get
        // posted and then run.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName());
        printTexts(root);
        // 720 by 1280 pixels is 360 by 640 dp at the xhdpi factor of two, which matches the
        // qualifiers configured on the class.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        File png = new File("target/front-door-" + door + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        // Empty texts are skipped; TextView subclasses such as buttons print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
