/*
 * Switches the main screen to its mine tab and presses every row except the exit row in turn.
 * Cache clearing and the version check must each answer with a toast. About and feedback must each
 * start their own screen. Each started intent can be read only once, so the order of clicks fixes
 * which intent each assertion sees.
 */
package com.telnoren.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.tc168.R;
import com.telnoren.ui.Main0Activity;
import com.telnoren.ui.activity.AboutActivity;
import com.telnoren.ui.activity.Feedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabminFragmentTest {
    // 退出 (R.id.tuichu) ends the process with System.exit: never pressed here
    @Test
    public void theMineRowsCleanCheckTheVersionAndOpenAboutAndFeedback() throws Exception {
        StubServer.ensureStarted();
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // Each toast check reads only the latest toast, so it must directly follow its own click.
        main.findViewById(R.id.lay_clean_cache).performClick();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.lay_build).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.lay_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lay_feedback).performClick();
        assertEquals(Feedback.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
