/*
 * Checks that Robolectric starts the application class named in the manifest and that it registers
 * itself with both static instance holders. It then checks that the account starts logged out with
 * an empty address and that the package name is com.tc168.
 */
package com.tc168;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.telnoren.utils.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void theManifestApplicationStartsAndLoadsTheAccount() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.getInstance());
        // Being the same object means MainApplication is this base class and its onCreate reached
        // the base onCreate.
        assertSame(app, net.pelronix.lottery.common.common.app.Application.getInstance());
        // Factory.setup() ran Account.load: nothing saved yet, so logged out
        assertFalse(Account.isLogin());
        assertEquals("", Account.getAddress());
        assertEquals("com.tc168", app.getPackageName());
    }
}
