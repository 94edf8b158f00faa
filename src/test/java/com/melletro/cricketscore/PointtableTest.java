/*
 * Checks that every cell of the 8-team by 6-column point table gets text from the PointTable row,
 * with spot checks on a few values, and that a failed load closes the progress dialog.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PointtableActivity fills the 8 x 6 cells from the PointTable row. */
@RunWith(RobolectricTestRunner.class)
public class PointtableTest {
    @Test
    public void fillsEveryCellFromTheRow() {
        PointtableActivity p = AppRun.start(new Intent(ScheduleTest.ctx(), PointtableActivity.class));
        AppRun.await(() -> !p.progress.isShowing());
        for (String team : new String[] {"csk", "dc", "kkr", "kxip", "mi", "rcb", "rr", "srh"}) {
            for (String col : new String[] {"match", "won", "lost", "tied", "netrr", "pts"}) {
                // The id name is built from a team and a column (for example "csk" and "match"
                // give "csk_match"), so all 48 cells are checked without listing them. If a name
                // is missing, getIdentifier returns 0, findViewById returns null and the cast line
                // throws.
                int id = p.getResources().getIdentifier(team + "_" + col, "id", p.getPackageName());
                // The assert message is the cell's id name, so a failure points to the empty cell.
                assertNotEquals(team + "_" + col, "", ((TextView) p.findViewById(id)).getText().toString());
            }
        }
        assertEquals("+1.263", ((TextView) p.findViewById(R.id.csk_netrr)).getText().toString());
        assertEquals("0", ((TextView) p.findViewById(R.id.csk_tied)).getText().toString());
        assertEquals("11", ((TextView) p.findViewById(R.id.srh_lost)).getText().toString());
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            PointtableActivity p = AppRun.start(new Intent(ScheduleTest.ctx(), PointtableActivity.class));
            AppRun.saysLoadFailed(() -> !p.progress.isShowing());
        });
    }
}
