/*
 * Covers the main screen's news tab, which loads its categories and banner from the stub server.
 * The first test waits for three category tabs whose pages are NBAFragment instances with pid 1 to
 * 3, then steps the banner every 3000 ms. The second test selects the second tab and waits for its
 * two articles. The third sets a system property read by the stub, then waits for the error toast
 * and for the shared client to go idle before checking that nothing was built.
 */
package com.telnoren.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.ui.Main0Activity;
import com.telnoren.utils.Okhttp.OkHttpUtils;
import com.telnoren.widget.ViewpagerCircleViewPager.CircleViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabviewpagerFragmentTest {
    @Before
    public void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Builds and resumes the main screen and switches it to the news tab. The loads this triggers
     * finish later, so callers must wait for them.
     */
    private static Main0Activity newsTab() {
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        main.findViewById(R.id.tab_news).performClick();
        return main;
    }

    @Test
    public void theCategoriesBecomeTabsOfNbaPagesAndTheBannerPlays() {
        Main0Activity main = newsTab();
        final TabLayout tabs = main.findViewById(R.id.tabs);
        final View bannerBox = main.findViewById(R.id.linear_viewpager);
        // Both the tab count and the banner's visibility change only after the asynchronous
        // replies are handled.
        Wait.until("the categories and the banner", () -> tabs.getTabCount() == 3 && bannerBox.getVisibility() == View.VISIBLE);
        ViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"NBA", "足球", "彩市"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Reads the page the adapter returns for position i. Its pid argument must be the
            // 1-based index, so position 1 gives "2".
            NBAFragment page = (NBAFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(String.valueOf(i + 1), page.getArguments().getString("pid"));
        }
        CircleViewPager banner = main.findViewById(R.id.banner);
        assertEquals(0, banner.getCurrentItem());
        // Each 3000 ms of looper time moves the banner one page, wrapping from the third page back
        // to the first.
        for (int next : new int[]{1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(next, banner.getCurrentItem());
        }
    }

    @Test
    public void anNbaPageListsTheArticlesOfItsCategory() {
        Main0Activity main = newsTab();
        final ViewPager pager = main.findViewById(R.id.pager);
        Wait.until("the categories", () -> pager.getAdapter() != null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The list is looked up inside the view of the page the adapter returns for position 1.
        final ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.fragment_list_nba);
        // Waits on attached children rather than the adapter count, so both rows are laid out
        // before they are read.
        Wait.until("the 足球 articles", () -> list.getChildCount() == 2);
        String[][] articles = {{"联赛第十轮集锦", "足球频道"}, {"门将的十次神扑", "足球频道"}};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(articles[i][0], ((TextView) row.findViewById(R.id.adapter_item_nba_title)).getText().toString());
            assertEquals(articles[i][1], ((TextView) row.findViewById(R.id.adapter_item_nba_author)).getText().toString());
        }
    }

    /** The stub answers a refused request without data: the categories tell it, the banner stays hidden. */
    @Test
    public void aStatusOtherThan000ShowsANetworkError() throws Exception {
        // Set before the main screen is built, so every request it triggers sees this status. It
        // is cleared in finally so that later tests get normal replies.
        System.setProperty("stub.news.status", "101");
        try {
            Main0Activity main = newsTab();
            // OkHttpUtils keeps its client in a private static field; it is read by reflection
            // with a null receiver to reach the client's dispatcher.
            Field field = OkHttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            final Dispatcher requests = ((OkHttpClient) field.get(null)).dispatcher();
            // Waits for the toast and for zero running or queued calls, so every reply has been
            // handled before the views are checked.
            Wait.until("the toast and every reply", () -> ShadowToast.showedToast("网络异常")
                    && requests.runningCallsCount() + requests.queuedCallsCount() == 0);
            // Drains work that the replies posted to the main looper, so the view state below is
            // final.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
            assertTrue(((ViewPager) main.findViewById(R.id.pager)).getAdapter() == null);
            assertEquals(View.GONE, main.findViewById(R.id.linear_viewpager).getVisibility());
        } finally {
            System.clearProperty("stub.news.status");
        }
    }
}
