/*
 * Opens the c99fc MainActivity fully, then checks that it did not finish itself and that its
 * content frame holds an inflated layout.
 */
package com.telnoren.c99fc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T12: the c99fc screen opens on test_activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnItsLayout() {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        assertFalse(screen.isFinishing());
        // android.R.id.content is the frame that setContentView fills, so a first child there
        // means a layout was set.
        assertNotNull(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }
}
