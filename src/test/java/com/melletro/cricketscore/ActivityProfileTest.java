/*
 * Robolectric test that starts ActivityProfile and taps each of its six labels in turn. After each
 * tap it checks that the intent started next names the matching activity class.
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.opens;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile hub opens the screens nothing else starts. */
@RunWith(RobolectricTestRunner.class)
public class ActivityProfileTest {
    @Test
    public void entriesOpenTheirScreens() {
        Activity hub = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActivityProfile.class));
        // Labels must match the visible text or content description in activity_profile. Each
        // opens call takes the newest started intent off Robolectric's record, so each check sees
        // only its own tap.
        opens(hub, "Teams", TeamActivity.class);
        opens(hub, "Venue", VenueActivity.class);
        opens(hub, "Point Table", PointtableActivity.class);
        opens(hub, "History", HistoryActivity.class);
        opens(hub, "Quiz", QuizActivity.class);
        opens(hub, "Team Camera", CameraActivity.class);
    }
}
