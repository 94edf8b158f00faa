/*
 * Covers the splash screen when the config cannot be reached. With no active network, the dialog's
 * OK leaves the dialog up and starts nothing. After the saved network is restored, OK closes the
 * dialog, Admob_Key.AM_App_Id gets filled, and the home screen follows. With the server down
 * instead, the splash still goes on to home.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.melletro.cricketscore.common.Admob_Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen offline: its dialog stays until a network is back, then the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void offlineDialogStaysUntilNetworkIsBack() {
        // The value is cleared so the later wait sees a value written by this run.
        Admob_Key.AM_App_Id = null;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = AppRun.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.ok);
        ok.performClick();
        // Even 3000 ms later, the dialog is still up and nothing has been started.
        AppRun.advance(3000);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(network);
        ok.performClick();
        assertFalse(dialog.isShowing());
        AppRun.await(() -> Admob_Key.AM_App_Id != null);
        AppRun.advance(3000);
        assertTrue(AppRun.next(splash) instanceof MainActivity);
    }

    @Test
    public void configOutOfReachGoesOnHome() {
        AppRun.serverDown(() -> {
            Activity splash = AppRun.launch();
            // peekNextStartedActivity leaves the intent queued, so AppRun.next can still read it.
            AppRun.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertTrue(AppRun.next(splash) instanceof MainActivity);
        });
    }
}
