/*
 * Starts the backend and stops it at once before any test, so the launcher's request for its
 * settings cannot be answered. The test then checks that the splash screen reports the failure
 * with a toast and offers a button that closes it.
 */
package com.lanbevel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.ads2.AppUtils;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashErrorTest {
    @BeforeClass
    public static void backendGone() throws Exception {
        BackendServer server = AppDriver.startBackend();
        server.stop();
    }

    @Test
    public void withoutItsSettingsTheSplashSaysSoAndOffersToClose() throws Exception {
        Activity splash = AppDriver.launch();
        View exit = splash.findViewById(R.id.btn_login);
        // btn_login serves as the exit here; the test waits for it to become visible, which
        // happens only after the failure.
        AppDriver.waitFor(() -> exit.getVisibility() == View.VISIBLE ? true : null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        exit.performClick();
        assertTrue(splash.isFinishing());
    }
}
