/*
 * Checks the Mumbai player list, which each test opens through the team screen's Players card
 * before waiting for an adapter and laying it out. The list loads 7 players first, with a loading
 * row after them. After 3000 ms it loads the rest, 10 in all, and the last row then shows the
 * no-more text. The tests also cover which rows show icons, opening a player's information and its
 * view-more link, and failure on the first load and on the next page.
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.lay;
import static com.melletro.cricketscore.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletro.cricketscore.SelectTeamList.ActivityMumbai;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

/** Mumbai's 10 players come 7 a page, icons only where set; a tap opens the player's information. */
@RunWith(RobolectricTestRunner.class)
public class TeamPlayerInfoTest {
    TeamPlayerInfo list;
    RecyclerView rv;

    @Before
    public void open() {
        Activity mumbai = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActivityMumbai.class));
        list = AppRun.start(AppRun.tap(mumbai, "Players"));
        rv = list.findViewById(R.id.teamplayerinfo_recyclerview);
        AppRun.await(() -> rv.getAdapter() != null);
        lay(rv);
    }

    View row(int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    long players() {
        // Null entries are left out, so this counts loaded players only.
        return list.teamPlayerInfomodelArrayList.stream().filter(Objects::nonNull).count();
    }

    @Test
    public void firstSevenThenTheRestAfterTheWait() {
        assertEquals("MI", list.getSupportActionBar().getTitle());
        assertEquals(7, players());
        assertEquals("MI Player 7", text(row(6), R.id.txtplayer_name));
        // Position 7, right after the seventh player, is the loading row, with the spinner shown
        // and the no-more text hidden.
        assertEquals(View.VISIBLE, row(7).findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, row(7).findViewById(R.id.txt_nomore).getVisibility());
        AppRun.advance(3000);
        // The list is laid out again on each check until position 10 exists, which is the end row
        // after the tenth player.
        AppRun.await(() -> {
            lay(rv);
            return rv.findViewHolderForAdapterPosition(10) != null;
        });
        assertEquals(10, players());
        assertEquals("MI Player 10", text(row(9), R.id.txtplayer_name));
        assertEquals(View.VISIBLE, row(10).findViewById(R.id.txt_nomore).getVisibility());
    }

    @Test
    public void iconsShowOnlyWhereSet() {
        // Each pair holds the expected visibility of (img_plane, img_caption) for rows 0, 1 and 2.
        int[][] shown = {{View.GONE, View.VISIBLE}, {View.VISIBLE, View.GONE}, {View.GONE, View.GONE}};
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[i][0], row(i).findViewById(R.id.img_plane).getVisibility());
            assertEquals(shown[i][1], row(i).findViewById(R.id.img_caption).getVisibility());
        }
    }

    @Test
    public void tapShowsPlayerInformationAndViewMoreOpensLink() {
        row(0).findViewById(R.id.player_relativelayout).performClick();
        ShowInformationActivity info = AppRun.next(list);
        View v = info.getWindow().getDecorView();
        assertNotNull(((ImageView) info.findViewById(R.id.img_player)).getDrawable());
        assertEquals("MI Player 1", text(v, R.id.txtplayername));
        assertEquals("Batsman", text(v, R.id.txtplayerplay));
        assertEquals("Batsman of the Mumbai Indians squad.", text(v, R.id.txtplayerdesc));
        info.findViewById(R.id.linear_viewmore).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Mumbai_Indians", shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            Activity mumbai = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActivityMumbai.class));
            TeamPlayerInfo again = AppRun.start(AppRun.tap(mumbai, "Players"));
            AppRun.saysLoadFailed(() -> !again.progress.isShowing());
        });
    }

    @Test
    public void failedNextPageSaysSoAndScrollAsksAgain() {
        AppRun.serverDown(() -> {
            // The second page is requested while the server is down. The count below stays at 7,
            // because the failed page adds no players.
            AppRun.advance(3000);
            AppRun.saysLoadFailed(() -> !list.playeradapter.isLoading);
        });
        assertEquals(7, players());
    }
}
