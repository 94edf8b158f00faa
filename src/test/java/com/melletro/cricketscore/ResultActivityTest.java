/*
 * Checks the result screen, started with a one-item answer list, a total of "10" and a score of
 * "7". One test shares, opens the answer list, goes back to the card with the home menu item, and
 * leaves with the home button. The other test runs offline and expects the retry panel, whose
 * button restarts the screen with the same score.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melletro.cricketscore.customclass.QuizAnsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The result card shares, toggles the answer list and goes home; offline it shows a retry panel. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    Context app = RuntimeEnvironment.getApplication();

    /**
     * The answer list is an ArrayList, so putExtra resolves to the Serializable overload. The
     * scores go in as strings.
     */
    ResultActivity start() {
        ArrayList<QuizAnsModel> answers = new ArrayList<>();
        answers.add(new QuizAnsModel("Q?", "10", "20"));
        return AppRun.start(new Intent(app, ResultActivity.class).putExtra("mylist", answers)
                .putExtra("totalscore", "10").putExtra("score", "7"));
    }

    @Test
    public void shareAnswersUpAndHome() {
        ResultActivity r = start();
        r.findViewById(R.id.result_img_share).performClick();
        Intent chooser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must end with the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        r.findViewById(R.id.result_img_show).performClick();
        assertEquals(View.VISIBLE, r.findViewById(R.id.result_relative).getVisibility());
        // The up/home menu item hides the answer list and shows the card again.
        shadowOf(r).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, r.findViewById(R.id.relativelayout_cardview).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.result_relative).getVisibility());
        r.findViewById(R.id.result_img_home).performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void offlineShowsRetryThatRestartsWithTheScore() {
        AppRun.offline();
        ResultActivity r = start();
        assertEquals(View.VISIBLE, r.findViewById(R.id.linearlayout_result_offline).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.relativelayout_cardview).getVisibility());
        r.findViewById(R.id.btn_result_retry).performClick();
        assertTrue(r.isFinishing());
        // The restarted activity gets the same score extra, "7".
        assertEquals("7", shadowOf(r).getNextStartedActivity().getStringExtra("score"));
    }
}
