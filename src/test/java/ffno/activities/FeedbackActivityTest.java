/*
 * Clicks the submit button of the feedback screen twice: with the text box empty it must show the
 * refusal toast and stay open, and after text is typed it must show the success toast and finish.
 * The main looper is idled after each click so posted toasts and the finish happen before the
 * checks.
 */
package ffno.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tc168.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Checking the title first shows the screen set its layout and header.
        assertEquals("反馈意见", ((TextView) feedback.findViewById(R.id.txt_title)).getText().toString());

        feedback.findViewById(R.id.btn_suggest_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你还没有输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("开奖很及时");
        feedback.findViewById(R.id.btn_suggest_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
