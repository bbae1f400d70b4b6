/*
 * Builds each of the two circle text views from only an application context, gives it a two-digit
 * text, then measures, lays out and draws it onto an 80 by 40 bitmap; the test passes when none of
 * these steps throws.
 */
package com.telnoren.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L4: the circle text views draw when made in code, with only a context. */
@RunWith(RobolectricTestRunner.class)
public class CircleViewsTest {
    @Test
    public void viewsMadeWithOnlyAContextDraw() {
        for (TextView view : new TextView[]{new TextCircleView(RuntimeEnvironment.getApplication()),
                new TextBlueCircleView(RuntimeEnvironment.getApplication())}) {
            view.setText("07");
            // Measure, layout and draw run in this order because draw uses the size that measure
            // and layout have fixed.
            view.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 80, 40);
            view.draw(new Canvas(Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)));
        }
    }
}
