/*
 * Drives the main screen's lottery tab. Every tile in its three grids is clicked and must start
 * the draw screen chosen by its position, with the tile's text as NAME and the matching feed URL.
 * The last intent is then run to show that the screen loads its rows. A second test checks that
 * the image carousel holds three images and that its indicator moves one step per second of looper
 * time, wrapping back to the first.
 */
package com.telnoren.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.ui.Main0Activity;
import com.telnoren.ui.activity.DetilActivity;
import com.telnoren.ui.activity.DetilActivity12;
import com.telnoren.ui.activity.DetilActivity14;
import com.telnoren.ui.activity.DetilActivity5;
import com.telnoren.ui.activity.DetilActivity7;
import com.telnoren.widget.CircleFlowIndicator;
import com.telnoren.widget.ViewFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {
    /**
     * Screen class per slot. A tile at adapter position p uses slot p % 5, so positions 0 and 5
     * both open DetilActivity.
     */
    static final Class<?>[] SLOTS = {DetilActivity.class, DetilActivity7.class, DetilActivity12.class, DetilActivity5.class, DetilActivity14.class};
    static final String[] IMAGES = {"http://203.0.113.10/store/HU91YLM.jpg", "http://203.0.113.10/store/HU9AV58.jpg", "http://203.0.113.10/store/HU9A4PV.jpg"};
    /**
     * Feed name per slot, aligned index by index with SLOTS; for example, slot 3 pairs
     * DetilActivity5 with pl5.
     */
    static final String[] FEEDS = {"jsk3-20", "qlc", "zcbqc", "pl5", "zcsfc"};

    @Before
    public void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void aTileOpensTheDrawScreenOfItsSlotWithItsTitleAndFeed() {
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        assertEquals("购彩", ((TextView) main.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView[] grids = {main.findViewById(R.id.mrecyclerview), main.findViewById(R.id.mrecyclerview2), main.findViewById(R.id.mrecyclerview3)};
        Intent opened = null;
        for (RecyclerView grid : grids) {
            for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
                // Assumes every position of each grid is already bound;
                // findViewHolderForAdapterPosition returns null for a position without a bound
                // holder.
                RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(p);
                tile.itemView.performClick();
                // Reading the next started activity also consumes it, so each click is checked
                // against its own intent and not an earlier one.
                opened = shadowOf(main).getNextStartedActivity();
                assertEquals(SLOTS[p % 5].getName(), opened.getComponent().getClassName());
                assertEquals(((TextView) tile.itemView.findViewById(R.id.textview)).getText().toString(), opened.getStringExtra("NAME"));
                // The URL is the fixed feed base plus the slot's feed name, e.g. position 7 gives
                // slot 2 and zcbqc.json.
                assertEquals("http://f.apiplus.net/" + FEEDS[p % 5] + ".json", opened.getStringExtra("URL"));
            }
        }
        // the last tile of the third grid: 幸运飞艇 at position 5, slot 0
        final DetilActivity detil = Robolectric.buildActivity(DetilActivity.class, opened).setup().get();
        assertEquals("幸运飞艇", ((TextView) detil.findViewById(R.id.txt_title)).getText().toString());
        final RecyclerView rows = detil.findViewById(R.id.mrecyclerview);
        // Waits for the screen's asynchronous load to fill exactly 20 rows.
        Wait.until("the jsk3 draws", () -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void theCarouselHoldsTheThreeImagesAndAdvances() {
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        final ViewFlow flow = main.findViewById(R.id.vf);
        CircleFlowIndicator dots = main.findViewById(R.id.cfi);
        assertEquals(3, flow.getViewsCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(IMAGES[i], flow.getAdapter().getItem(i));
        }
        assertEquals(0, dots.getCurrent());
        // Each 1000 ms of looper time advances the indicator one step; after the third step it
        // wraps from 2 back to 0.
        for (int next : new int[]{1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(next, dots.getCurrent());
            // After each advance, the selected view must still be an ImageView.
            assertTrue(flow.getSelectedView() instanceof ImageView);
        }
    }
}
