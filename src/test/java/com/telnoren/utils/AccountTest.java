/*
 * Checks Account's persistence through the SharedPreferences file named after the class. Values
 * set through the static setters are snapshotted with Prefs.copy. init must reset to a logged-out
 * state and save it, and restoring the snapshot followed by load must bring every value back.
 */
package com.telnoren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.tc168.Prefs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void savedValuesLoadBackAndInitLogsOut() {
        Context app = RuntimeEnvironment.getApplication();
        // The test opens the same preferences file that Account uses, so it can snapshot and
        // restore that file directly.
        SharedPreferences sp = app.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        Account.login("u7");
        Account.account("张三");
        Account.address("a1");
        Account.xxAddress("x1");
        Account.gongkai(0);
        // The snapshot is taken right after the setters and before init overwrites the file.
        Map<String, ?> saved = Prefs.copy(sp);

        Account.init(app);
        assertFalse(Account.isLogin());
        assertFalse(Account.isComplete());
        // After init, the gongkai value is 1 and the account is empty, whatever was set before.
        assertEquals(1, Account.getGongkai());
        assertEquals("", Account.getAccount());
        Account.load(app); // init saved the logged-out state
        assertFalse(Account.isLogin());
        assertEquals("", Account.getAddress());
        assertEquals(1, Account.getGongkai());

        // init has already changed the in-memory values, so getting the original values back after
        // this load proves that load reads the file.
        Prefs.restore(sp, saved);
        Account.load(app);
        assertTrue(Account.isLogin());
        assertTrue(Account.isComplete());
        assertEquals("u7", Account.getLogin_id());
        assertEquals("张三", Account.getAccount());
        assertEquals("a1", Account.getAddress());
        assertEquals("x1", Account.getXxAddress());
        assertEquals(0, Account.getGongkai());
    }
}
