/*
 * Checks the team grid and the team screens. SCREENS and CODES are parallel arrays indexed by grid
 * position. Tapping position i must open SCREENS[i], whose Players card sends CODES[i] as
 * "sortname" and CODES[i] plus "Player" as "table". Each team screen must also open the full
 * schedule with no venuecode and open the Play & Win link as an ACTION_VIEW intent.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.cricketscore.SelectTeamList.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team grid opens each team's screen by position; team screens open players, schedule and link. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
    static final Class<?>[] SCREENS = {ActivityDelhi.class, ActivityChennai.class, ActivityKolkata.class,
            ActivityPunjab.class, ActivityMumbai.class, ActivityBanglore.class, ActivityRajsthan.class, ActivityHyerabad.class};
    static final String[] CODES = {"DC", "CSK", "KKR", "KXIP", "MI", "RCB", "RR", "SRH"};

    @Test
    public void gridOpensEachTeamByPositionWithItsPlayers() {
        TeamActivity teams = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class));
        RecyclerView rv = teams.findViewById(R.id.team_recyclerview);
        // The wait lasts until all 8 team tiles are in the adapter, not just until it exists.
        AppRun.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        AppRun.lay(rv);
        // The grid has 2 columns.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 8; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            Activity team = AppRun.next(teams);
            assertEquals(SCREENS[i], team.getClass());
            Intent players = AppRun.tap(team, "Players");
            assertEquals(TeamPlayerInfo.class.getName(), players.getComponent().getClassName());
            assertEquals(CODES[i], players.getStringExtra("sortname"));
            // The table name is the code with "Player" appended; for example, "MI" gives
            // "MIPlayer".
            assertEquals(CODES[i] + "Player", players.getStringExtra("table"));
        }
    }

    @Test
    public void teamScreensOpenFullScheduleAndLink() {
        for (Class<?> screen : SCREENS) {
            Activity team = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            Intent schedule = AppRun.tap(team, "Schedule");
            assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
            // No venuecode extra, so the schedule opened is the full list, not one filtered by
            // venue.
            assertNull(schedule.getStringExtra("venuecode"));
            assertEquals(Intent.ACTION_VIEW, AppRun.tap(team, "Play & Win").getAction());
        }
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            TeamActivity teams = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class));
            AppRun.saysLoadFailed(() -> !teams.progress.isShowing());
        });
    }
}
