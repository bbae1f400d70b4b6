/*
 * Hosts fragments alone in a bare FragmentActivity rather than the main screen. The list form of
 * the lottery tab must show 15 rows, and its row 6 must start DetilActivity7 with its title and
 * the qlc-20 feed; that intent is then run until its rows load. Tab4Fragment's rows are clicked to
 * show that none of them reacts.
 */
package com.telnoren.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.ui.activity.DetilActivity7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Tab2mFragmentTest {
    /**
     * Adds the fragment to the activity's content view synchronously with commitNow. It then
     * drains the main looper so that anything posted during creation runs before the test reads
     * views.
     */
    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void theListFormOpensAndItsRowsOpenTheirDrawScreens() throws Exception {
        StubServer.ensureStarted();
        FragmentActivity host = host(new Tab2mFragment());
        assertEquals("购彩", ((TextView) host.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = host.findViewById(R.id.recyclerview_tab2);
        assertEquals(15, list.getAdapter().getItemCount());
        // Position 6 is checked against fixed expectations here, not against the p % 5 slot table
        // that the grid form uses.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(6);
        assertEquals("新加坡2分彩", ((TextView) row.itemView.findViewById(R.id.text_title)).getText().toString());
        row.itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DetilActivity7.class.getName(), opened.getComponent().getClassName());
        assertEquals("新加坡2分彩", opened.getStringExtra("NAME"));
        // This list form uses the qlc-20 feed, not the qlc feed that the grid form gives the same
        // screen class.
        assertEquals("http://f.apiplus.net/qlc-20.json", opened.getStringExtra("URL"));
        DetilActivity7 detil = Robolectric.buildActivity(DetilActivity7.class, opened).setup().get();
        assertEquals("新加坡2分彩", ((TextView) detil.findViewById(R.id.txt_title)).getText().toString());
        final RecyclerView rows = detil.findViewById(R.id.mrecyclerview);
        Wait.until("the qlc draws", () -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void tab4ShowsTheMineRowsWithoutHandlers() {
        FragmentActivity host = host(new Tab4Fragment());
        // None of these clicks may show a toast or start an activity, as the two checks after them
        // require.
        host.findViewById(R.id.lay_clean_cache).performClick();
        host.findViewById(R.id.lay_build).performClick();
        host.findViewById(R.id.lay_about).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
