/*
 * Exercises the feedback screen's submit button and the about screen's title, using Robolectric's
 * record of the latest toast. Blank or whitespace-only input must be refused with a toast and
 * leave the screen open. Real text must be accepted with a success toast and finish the screen.
 */
package com.telnoren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.tc168.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** T10 Feedback and T9's About, on the layouts both front doors share. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void blankFeedbackIsRefusedAndTextIsSent() {
        Feedback screen = Robolectric.setupActivity(Feedback.class);
        assertEquals("反馈信息", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        EditText text = screen.findViewById(R.id.edit_feekback);
        // Both the empty string and spaces alone must be refused, which shows the input is trimmed
        // before it is checked for emptiness.
        for (String blank : new String[]{"", "   "}) {
            text.setText(blank);
            screen.findViewById(R.id.txt_affirm).performClick();
            assertEquals("请输入反馈信息！", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
        // Text with surrounding spaces still counts as content after trimming, so it must be
        // accepted.
        text.setText(" 很好用 ");
        screen.findViewById(R.id.txt_affirm).performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutShowsItsTitle() {
        AboutActivity screen = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("关于我们", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
    }
}
