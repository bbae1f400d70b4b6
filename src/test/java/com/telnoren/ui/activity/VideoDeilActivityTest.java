/*
 * Starts the video screen with url, image and title extras, then checks that the title reaches
 * both the screen header and the player view.
 */
package com.telnoren.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tc168.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDeilActivityTest {
    @Test
    public void theVideoScreenShowsItsTitleAndSetsThePlayerUp() throws Exception {
        StubServer.ensureStarted(); // the thumbnail comes from the stand-in server
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDeilActivity.class)
                .putExtra("url", "http://203.0.113.10/video/5.mp4")
                .putExtra("image", "http://203.0.113.10/store/news5.jpg")
                .putExtra("title", "双色球开奖直播回顾");
        VideoDeilActivity screen = Robolectric.buildActivity(VideoDeilActivity.class, intent).setup().get();
        assertEquals("双色球开奖直播回顾", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        ViewGroup player = screen.findViewById(R.id.video_player);
        // The player's second child must carry the same title, so the screen passes the title to
        // the player as well as to its header. The check depends on the child order inside the
        // player view.
        assertEquals("双色球开奖直播回顾", ((TextView) player.getChildAt(1)).getText().toString());
    }
}
