/*
 * Robolectric tests that drive the venue list screen and check the schedule screen opened from it.
 * Each test starts VenueActivity through AppRun and reads its list through ScheduleTest helpers.
 * Tapping a venue card yields the ScheduleActivity returned by AppRun.next, whose venuecode extra,
 * stadium column, options menu and progress dialog are inspected. The last two tests cover the
 * offline and server-down paths.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.Collections;
import java.util.List;

/** VenueActivity lists the venues; a tap shows only that venue's matches, without the filter. */
@RunWith(RobolectricTestRunner.class)
public class VenueTest {
    @Test
    public void tapOpensThatVenuesMatches() {
        VenueActivity v = AppRun.start(new Intent(ScheduleTest.ctx(), VenueActivity.class));
        RecyclerView venues = ScheduleTest.rows(v, R.id.venue_recyclerview);
        // Six venue rows are expected, and the fourth (index 3) must read Eden Gardens.
        assertEquals(6, venues.getChildCount());
        assertEquals("Eden Gardens, Kolkata", AppRun.text(venues.getChildAt(3), R.id.item_txt));
        venues.getChildAt(3).findViewById(R.id.cardview_venue).performClick();

        ScheduleActivity s = AppRun.next(v);
        // The tapped row reaches the schedule as the "venuecode" extra, so row 3 must map to
        // "KOL".
        assertEquals("KOL", s.getIntent().getStringExtra("venuecode"));
        List<String> stadiums = ScheduleTest.column(ScheduleTest.rows(s, R.id.recyclerview_schedule), R.id.txt_stadiumname);
        // All four listed matches must be at the tapped venue.
        assertEquals(Collections.nCopies(4, "Eden Gardens, Kolkata"), stadiums);
        ScheduleTest.reboundHolderShowsTeams(s.findViewById(R.id.recyclerview_schedule), 1, 0);
        RoboMenu menu = new RoboMenu(s);
        // The menu is built by hand on a RoboMenu so the filter item's visibility can be read.
        s.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.menu_filter).isVisible());
    }

    @Test
    public void venueWithNoMatchesClosesTheDialog() {
        VenueActivity v = AppRun.start(new Intent(ScheduleTest.ctx(), VenueActivity.class));
        RecyclerView venues = ScheduleTest.rows(v, R.id.venue_recyclerview);
        // Row 5 is the last of the six, whose code is "AHM".
        venues.getChildAt(5).findViewById(R.id.cardview_venue).performClick();
        ScheduleActivity s = AppRun.next(v);
        assertEquals("AHM", s.getIntent().getStringExtra("venuecode"));
        // Waits until the dialog is dismissed before expecting the schedule list to have no
        // adapter.
        AppRun.await(() -> !s.progress.isShowing());
        assertEquals(null, ((RecyclerView) s.findViewById(R.id.recyclerview_schedule)).getAdapter());
    }

    @Test
    public void offlinePanelRetryIsNotCoveredByTheDialog() {
        AppRun.offline();
        VenueActivity v = AppRun.start(new Intent(ScheduleTest.ctx(), VenueActivity.class));
        // With AppRun.offline in effect, no dialog may cover the offline panel and its retry
        // button.
        assertFalse(v.progress.isShowing());
        assertEquals(View.VISIBLE, v.findViewById(R.id.venue_offline_relative).getVisibility());
        v.findViewById(R.id.venue_button_offline).performClick();
        // Retry finishes this activity, and the next one must be a fresh VenueActivity.
        assertTrue(v.isFinishing());
        assertTrue(AppRun.next(v) instanceof VenueActivity);
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            VenueActivity v = AppRun.start(new Intent(ScheduleTest.ctx(), VenueActivity.class));
            // The closed-dialog condition is handed to saysLoadFailed while AppRun.serverDown is
            // in effect.
            AppRun.saysLoadFailed(() -> !v.progress.isShowing());
        });
    }
}
