/*
 * Checks Account's static login state across login, init and load. Logins are built from JSON
 * replies, and state is saved in the shared preferences file named after Account's class. The
 * first test snapshots that file after a login and lets init wipe the state. It then restores the
 * snapshot to show that load alone brings the login back. The second test walks the inputs that
 * decide isLogin and isComplete.
 */
package net.pelronix.lottery.factory.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.tc168.Prefs;
import com.telnoren.utils.Factory;

import java.util.Map;

import net.pelronix.lottery.factory.model.AccountRspModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Parses with the app's shared Gson, so login_id and type map onto AccountRspModel as they
     * would in a real reply.
     */
    private static void login(String json) {
        Account.login(Factory.getGson().fromJson(json, AccountRspModel.class));
    }

    @Test
    public void aSavedLoginLoadsBackAndInitClearsIt() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        login("{\"login_id\":\"t1\",\"type\":\"4\"}");
        // The snapshot must be taken before init, because init writes the same preferences file.
        Map<String, ?> saved = Prefs.copy(sp);

        Account.init(app);
        assertFalse(Account.isLogin());
        Account.load(app); // init saved the empty state
        assertFalse(Account.isLogin());
        assertFalse(Account.isComplete());

        // The in-memory state is empty here, so a true isLogin after load can only come from the
        // restored file.
        Prefs.restore(sp, saved);
        Account.load(app);
        assertTrue(Account.isLogin());
        assertTrue(Account.isComplete());
        assertEquals("t1", Account.getLogin_id());
    }

    @Test
    public void onlyALoginOfTypeFourIsComplete() {
        login("{\"login_id\":\"t1\",\"type\":\"3\"}");
        assertTrue(Account.isLogin());
        assertFalse(Account.isComplete());
        // "04" is not complete, so type is not compared as a number.
        login("{\"login_id\":\"t1\",\"type\":\"04\"}");
        assertFalse(Account.isComplete());
        login("{\"login_id\":\"t1\"}");
        assertFalse(Account.isComplete());
        // An empty login_id counts as logged out even with type 4.
        login("{\"login_id\":\"\",\"type\":\"4\"}");
        assertFalse(Account.isLogin());
        assertFalse(Account.isComplete());
    }
}
