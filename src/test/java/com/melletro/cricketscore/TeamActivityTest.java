package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.cricketscore.SelectTeamList.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The team grid opens each team's screen by position; team screens open players, schedule and link. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
    static final Class<?>[] SCREENS = {ActivityDelhi.class, ActivityChennai.class, ActivityKolkata.class,
            ActivityPunjab.class, ActivityMumbai.class, ActivityBanglore.class, ActivityRajsthan.class, ActivityHyerabad.class};
    static final String[] CODES = {"DC", "CSK", "KKR", "KXIP", "MI", "RCB", "RR", "SRH"};

    static void lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void gridOpensEachTeamByPositionWithItsPlayers() {
        TeamActivity teams = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class));
        RecyclerView rv = teams.findViewById(R.id.team_recyclerview);
        AppRun.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        lay(rv);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 8; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            Activity team = AppRun.next(teams);
            assertEquals(SCREENS[i], team.getClass());
            click(team, "Players");
            Intent players = shadowOf(team).getNextStartedActivity();
            assertEquals(TeamPlayerInfo.class.getName(), players.getComponent().getClassName());
            assertEquals(CODES[i], players.getStringExtra("sortname"));
            assertEquals(CODES[i] + "Player", players.getStringExtra("table"));
        }
    }

    @Test
    public void teamScreensOpenFullScheduleAndLink() {
        for (Class<?> screen : SCREENS) {
            Activity team = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            click(team, "Schedule");
            Intent schedule = shadowOf(team).getNextStartedActivity();
            assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
            assertNull(schedule.getStringExtra("venuecode"));
            click(team, "Play & Win");
            assertEquals(Intent.ACTION_VIEW, shadowOf(team).getNextStartedActivity().getAction());
        }
    }
}
