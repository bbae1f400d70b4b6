/*
 * Opens the main screen's video tab and waits for its list to load. It then starts a refresh and
 * waits for it to finish. Finally it taps a row and checks the extras passed to the video screen.
 */
package com.telnoren.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.ui.Main0Activity;
import com.telnoren.ui.activity.VideoDeilActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Tab3FragmentsTest {
    @Before
    public void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void theVideosListRefreshesAndATapOpensTheVideoScreen() throws Exception {
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        main.findViewById(R.id.tab_video).performClick();
        final ListView list = main.findViewById(R.id.fragment_list_tab3);
        final SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        // Loading counts as complete only when six rows are present and the spinner has stopped.
        // The count alone could match while a refresh is still pending.
        Wait.until("the videos", () -> list.getCount() == 6 && !refresh.isRefreshing());
        // The header title sits two levels above the list, so the lookup starts from the list's
        // grandparent.
        assertEquals("视频", ((TextView) ((View) list.getParent().getParent()).findViewById(R.id.txt_title)).getText().toString());
        View row = list.getChildAt(1);
        assertEquals("新秀赛季数据盘点", ((TextView) row.findViewById(R.id.adapter_item_tab3_title)).getText().toString());
        assertEquals("篮球频道", ((TextView) row.findViewById(R.id.adapter_item_tab3_message)).getText().toString());

        // a pull calls the layout's OnRefreshListener once its spinner animation ends (an animation
        // Robolectric does not run): call that listener as the pull does
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private to SwipeRefreshLayout, so reflection must open it; getDeclaredField
        // throws if no field of that name exists.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Calling the listener directly must itself put the layout into the refreshing state.
        assertTrue(refresh.isRefreshing());
        // The reload must stop the spinner and leave six rows again.
        Wait.until("the reload", () -> !refresh.isRefreshing() && list.getCount() == 6);

        // Clicks the second visible row, at position 1 with id 1, which is the row whose texts
        // were checked above.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDeilActivity.class.getName(), video.getComponent().getClassName());
        // The extras must carry the tapped item's video address, image address and title.
        assertEquals("http://203.0.113.10/video/2.mp4", video.getStringExtra("url"));
        assertEquals("http://203.0.113.10/store/news2.jpg", video.getStringExtra("image"));
        assertEquals("新秀赛季数据盘点", video.getStringExtra("title"));
    }
}
