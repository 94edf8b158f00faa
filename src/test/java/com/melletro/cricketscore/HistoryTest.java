/*
 * Checks the screen that lists History rows from the backend: the order and text of the three
 * seeded rows, the offline panel and its retry, and that a row posted without an image shows in
 * the list but not in the home pager. The row that one test adds is removed in a finally block, so
 * the other tests still see exactly three rows.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** HistoryActivity lists the History rows; offline it shows the panel whose retry restarts it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Every test starts from a fresh Intent built on the application context from
     * ScheduleTest.ctx.
     */
    Intent intent() {
        return new Intent(ScheduleTest.ctx(), HistoryActivity.class);
    }

    @Test
    public void listsEveryHistoryRow() {
        RecyclerView rv = ScheduleTest.rows(AppRun.start(intent()), R.id.recyclerview_history);
        // The names repeat, so comparing whole lists also checks the row order, not just which
        // names appear.
        assertEquals(List.of("Chennai Super Kings", "Mumbai Indians", "Mumbai Indians"),
                ScheduleTest.column(rv, R.id.txt_historyname));
        assertEquals(List.of("2018", "2019", "2020"), ScheduleTest.column(rv, R.id.txt_historyyear));
        // Child 1 is the second row, the 2019 entry.
        assertEquals("Won the final by 1 run.", AppRun.text(rv.getChildAt(1), R.id.txt_historydesc));
    }

    @Test
    public void offlinePanelRetryStartsTheScreenAgain() {
        AppRun.offline();
        HistoryActivity h = AppRun.start(intent());
        assertEquals(View.VISIBLE, h.findViewById(R.id.historyoffline_relative).getVisibility());
        assertEquals(View.GONE, h.findViewById(R.id.recyclerview_history).getVisibility());
        h.findViewById(R.id.historybutton_offline).performClick();
        // Retry finishes this instance, and the next started activity is a new HistoryActivity.
        assertTrue(h.isFinishing());
        assertTrue(AppRun.next(h) instanceof HistoryActivity);
    }

    @Test
    public void rowWithoutImageIsListedAndSkippedAtHome() {
        // The JSON has no image field. The objectId from the response is kept so the finally block
        // can delete exactly this row.
        String id = AppRun.backend("POST", "History",
                "{\"TeamName\":\"Rajasthan Royals\",\"TeamYear\":\"2008\",\"TeamDesc\":\"Won the first final.\"}").optString("objectId");
        try {
            RecyclerView rv = ScheduleTest.rows(AppRun.start(intent()), R.id.recyclerview_history);
            // Child 3 is the fourth row, placed after the three seeded rows.
            assertEquals("Rajasthan Royals 2008", AppRun.text(rv.getChildAt(3), R.id.txt_historyname) + " "
                    + AppRun.text(rv.getChildAt(3), R.id.txt_historyyear));
            MainActivity home = AppRun.start(new Intent(ScheduleTest.ctx(), MainActivity.class));
            AppRun.await(() -> !home.progressDialog.isShowing());
            // The pager still counts 3 while History holds four rows, so the home screen leaves
            // out the row without an image.
            assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        } finally {
            AppRun.backend("DELETE", "History/" + id, null);
        }
    }
}
