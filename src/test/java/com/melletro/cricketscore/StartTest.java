/*
 * Checks that the launcher opens SplashActivity, which reads the config into Admob_Key.AM_App_Id
 * and, after 3000 ms, opens the home screen.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melletro.cricketscore.common.Admob_Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's splash screen reads the config, fills Admob_Key and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashReadsConfigAndOpensHome() {
        // The value is cleared first so the wait below sees a value set by this splash run.
        Admob_Key.AM_App_Id = null;
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        AppRun.await(() -> Admob_Key.AM_App_Id != null);
        assertEquals("local-admob-app-id", Admob_Key.AM_App_Id);
        AppRun.advance(3000);
        assertTrue(AppRun.next(splash) instanceof MainActivity);
    }
}
