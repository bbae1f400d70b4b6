/*
 * Checks that CommonUtil.isNetWorkConnected answers true only when the context's
 * ConnectivityManager reports an active network in the connected state. Robolectric's shadow swaps
 * that active network between the checks.
 */
package net.pelronix.lottery.factory.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    @Test
    public void onlyAConnectedActiveNetworkCounts() {
        Context app = RuntimeEnvironment.getApplication();
        // A null context answers false instead of throwing.
        assertFalse(CommonUtil.isNetWorkConnected(null));
        assertTrue(CommonUtil.isNetWorkConnected(app)); // Robolectric's default network is connected
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network that is present but DISCONNECTED must not count as connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(CommonUtil.isNetWorkConnected(app));
        // With no active network at all the answer is also false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(CommonUtil.isNetWorkConnected(app));
    }
}
