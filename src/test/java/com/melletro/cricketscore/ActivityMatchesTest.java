/*
 * Robolectric test of the matches hub. It taps "Schedule" and checks that ScheduleActivity was
 * asked for. It then taps "Live Score", starts the requested ActivityUnderMaintenance and checks
 * that its screen shows "Under maintenance".
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.find;
import static com.melletro.cricketscore.AppRun.opens;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The matches hub: live score shows the under-maintenance screen, schedule the schedule. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMatchesTest {
    @Test
    public void entriesOpenTheirScreens() {
        Activity hub = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActivityMatches.class));
        opens(hub, "Schedule", ScheduleActivity.class);
        // find reads the first match from a list, so missing text throws and fails the test; it
        // needs no separate assertion.
        find(AppRun.start(opens(hub, "Live Score", ActivityUnderMaintenance.class)), "Under maintenance");
    }
}
