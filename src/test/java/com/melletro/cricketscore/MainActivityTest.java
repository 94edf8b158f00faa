/*
 * Checks the home screen: each card opens its screen, the History pager shows the seeded rows, the
 * update prompt appears once and leads to the store, and the offline and server-down cases. Before
 * each test, AsyncTasks run inline so the version check finishes during start. The home() helper
 * starts MainActivity and waits until the pager has an adapter, which marks the end of the History
 * load. prompts() counts the AlertDialogs shown so far in the test, so a second home() call shows
 * whether the prompt came back.
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.find;
import static com.melletro.cricketscore.AppRun.opens;
import static com.melletro.cricketscore.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The home screen: its cards, the History pager and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void versionCheckInline() {
        // Runnable::run runs each paused AsyncTask on the calling thread, so latestVersion and the
        // prompt are ready before the asserts run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity home = home();
        // Each call passes a card's label and the activity class that tapping it must start.
        opens(home, "Live Score", ActivityMatches.class);
        opens(home, "Schedule", ScheduleActivity.class);
        opens(home, "Profile", ActivityProfile.class);
        opens(home, "Wallet", ActivityCoupon.class);
        opens(home, "Game", game.class);
        opens(home, "Quiz", ActivityQreca.class);
    }

    @Test
    public void pagerShowsHistoryRows() {
        MainActivity home = home();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The parent of the TextView holding the name is that page's view. The year, description
        // and image are then looked up inside the same page, not anywhere in the activity.
        View page = (View) find(home, "Chennai Super Kings").getParent();
        assertEquals("2018", ((TextView) page.findViewById(R.id.txt_historyyear)).getText().toString());
        assertEquals("Won the final by 8 wickets.", ((TextView) page.findViewById(R.id.txt_historydesc)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.img_history)).getDrawable());
        assertEquals("http://1063.win.qureka.com/", tap(home, "Chennai Super Kings").getDataString());
    }

    @Test
    public void updatePromptShowsOnceAndOpensStore() {
        MainActivity home = home();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // find is used only to assert that the prompt's window shows this text.
        find(prompt.getWindow().getDecorView(), "A New Update is Available");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.advance(0);
        assertEquals("market://details?id=com.melletro.cricketscore", shadowOf(home).getNextStartedActivity().getDataString());
        // A second start in the same test must not add a prompt, so the count below stays at 1.
        home();
        assertEquals(1, prompts());
    }

    @Test
    public void sameVersionNoPrompt() {
        // The installed versionName is set equal to latestVersion ("1.1"), so no update is
        // offered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.melletro.cricketscore").versionName = "1.1";
        assertEquals("1.1", home().latestVersion);
        assertEquals(0, prompts());
    }

    private static long prompts() {
        // Only androidx AlertDialog instances are counted among every dialog shown in the test, so
        // other dialog types do not raise the count.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
    }

    private static MainActivity home() {
        MainActivity home = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.await(() -> ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter() != null);
        return home;
    }

    @Test
    public void offlineShowsThePanelWhoseRetryStartsHomeAgain() {
        AppRun.offline();
        MainActivity home = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(View.VISIBLE, home.findViewById(R.id.offline_relative).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.online_relative).getVisibility());
        // Offline, the load never starts, so the progress dialog is not left open.
        assertFalse(home.progressDialog.isShowing());
        home.findViewById(R.id.button_offline).performClick();
        assertTrue(home.isFinishing());
        assertTrue(AppRun.next(home) instanceof MainActivity);
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            MainActivity home = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // The condition given is that the progress dialog has closed after the failed load.
            AppRun.saysLoadFailed(() -> !home.progressDialog.isShowing());
        });
    }
}
