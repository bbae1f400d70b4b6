/*
 * Starts the stub server, opens the main screen and clicks each of the four tabs in turn. For each
 * tab it checks that the pager moves to the expected page, that the page holds the expected
 * fragment type and that its view is visible. It ends by pressing back once, which must be
 * consumed with a toast and must not finish the activity.
 */
package com.telnoren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.ui.fragment.Tab2Fragment;
import com.telnoren.ui.fragment.Tab3Fragments;
import com.telnoren.ui.fragment.TabminFragment;
import com.telnoren.ui.fragment.TabviewpagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Main0ActivityTest {
    @Before
    public void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void eachTabShowsItsPageAndBackOnceOnlyWarns() {
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        int[] tabs = {R.id.tab_news, R.id.tab_video, R.id.tab_mine, R.id.tab_hall};
        // Fragment classes are listed in tab order, not page order, so index i matches tabs[i].
        Class<?>[] pages = {TabviewpagerFragment.class, Tab3Fragments.class, TabminFragment.class, Tab2Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Tabs map to pages shifted by one: tab_news at index 0 goes to page 1, tab_video to
            // 2, tab_mine to 3, and tab_hall at index 3 wraps to (3 + 1) % 4 = 0.
            final int page = (i + 1) % 4;
            main.findViewById(tabs[i]).performClick();
            // Polls because the page change may be posted; Wait.until idles the main looper
            // between checks.
            Wait.until("page " + page, () -> pager.getCurrentItem() == page);
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(page)));
            assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().isShown());
        }

        // A true return means the back key was consumed instead of closing the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
