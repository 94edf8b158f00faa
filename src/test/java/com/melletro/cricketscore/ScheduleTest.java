/*
 * Checks the schedule screen: the full 18-match list with team logos or a playoff label, the team
 * filter chosen from a dialog, the All Teams reset, server-down handling on each load path, the
 * date comparator, and closing when offline. The static helpers ctx, rows and column are also used
 * by the other test classes. rows waits for an adapter and forces a layout so the tests can read
 * child views, and column reads one TextView from each laid-out child in order.
 */
package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.cricketscore.customclass.CustomerSortingComparator;
import com.melletro.cricketscore.customclass.ScheduleSelectDatamodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** ScheduleActivity: all matches, a team's matches by date, All Teams, offline. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 20000, so its rows become child views
     * at once; without layout, getChildCount is 0. Only rows that fit in this height become
     * children.
     */
    static RecyclerView rows(android.app.Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        AppRun.await(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * Values are read in child order, which after layout follows adapter order from the top.
     */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(AppRun.text(rv.getChildAt(i), id));
        return out;
    }

    ScheduleActivity start() {
        return AppRun.start(new Intent(ctx(), ScheduleActivity.class));
    }

    @Test
    public void listsEveryMatchWithLogosOrPlayoffLabel() {
        RecyclerView rv = rows(start(), R.id.recyclerview_schedule);
        // All 18 matches are laid out as children.
        assertEquals(18, rv.getChildCount());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A playoff row shows its label and hides the team line; league rows are the other
            // case.
            if (row.findViewById(R.id.txt_qualifier).getVisibility() == View.VISIBLE) {
                labels.add(AppRun.text(row, R.id.txt_qualifier));
                assertEquals(View.GONE, row.findViewById(R.id.linear_txt).getVisibility());
            }
            // The logos may arrive after binding, so each row waits until both ImageViews have a
            // drawable.
            AppRun.await(() -> ((ImageView) row.findViewById(R.id.img_team1image)).getDrawable() != null
                    && ((ImageView) row.findViewById(R.id.img_team2image)).getDrawable() != null);
        }
        // Position 4 is a playoff row and position 0 a league row in the seeded schedule.
        reboundHolderShowsTeams(rv, 4, 0);
        // Sorting with null uses natural String order, so the check does not depend on where the
        // playoffs sit in the list.
        labels.sort(null);
        assertEquals(List.of("Eliminator", "FINAL", "Qualifier-1", "Qualifier-2"), labels);
        assertEquals("04/05/2021 CSK MI", AppRun.text(rv.getChildAt(0), R.id.txt_date) + " "
                + AppRun.text(rv.getChildAt(0), R.id.txt_team1name) + " " + AppRun.text(rv.getChildAt(0), R.id.txt_team2name));
    }

    @Test
    public void teamFilterSortsByDateThenAllTeamsReloads() {
        ScheduleActivity s = start();
        rows(s, R.id.recyclerview_schedule);
        // clickMenuItem returns true only if the activity handled the filter item.
        assertTrue(shadowOf(s).clickMenuItem(R.id.menu_filter));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Select Team Schedule", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        // Position 5 in the team dialog is the team checked below; position 0 is All Teams.
        d.getListView().performItemClick(null, 5, 5);
        RecyclerView rv = rows(s, R.id.recyclerview_filter);
        assertEquals("Mumbai Indians", s.getSupportActionBar().getTitle());
        // The comparator orders these by date across months. Plain string order would give 04/05,
        // 08/05, 09/04, 30/04.
        assertEquals(List.of("09/04/2021", "30/04/2021", "04/05/2021", "08/05/2021"), column(rv, R.id.txt_date));
        // The filtered list replaces the full list, which is hidden.
        assertEquals(View.GONE, s.findViewById(R.id.recyclerview_schedule).getVisibility());

        shadowOf(s).clickMenuItem(R.id.menu_filter);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Choosing All Teams reloads the full list, shows it again and puts the title back.
        RecyclerView all = rows(s, R.id.recyclerview_schedule);
        assertEquals("Schedule", s.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(18, all.getChildCount());
    }

    /** A holder bound to a playoff row and then to a league row shows the teams again. */
    static void reboundHolderShowsTeams(RecyclerView rv, int playoff, int league) {
        RecyclerView.Adapter a = rv.getAdapter();
        // The holder is created with the playoff row's view type and then bound twice, as a
        // recycled holder would be. The league bind must undo the playoff visibility.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(playoff));
        a.bindViewHolder(h, playoff);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.txt_qualifier).getVisibility());
        a.bindViewHolder(h, league);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.linear_txt).getVisibility());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.txt_qualifier).getVisibility());
    }

    @Test
    public void serverDownClosesTheDialogAndSaysSo() {
        AppRun.serverDown(() -> {
            // The toasts are cleared before each load path, so each step starts with none
            // recorded.
            ShadowToast.reset();
            // The venuecode extra takes a separate load path from the plain start.
            ScheduleActivity venue = AppRun.start(new Intent(ctx(), ScheduleActivity.class).putExtra("venuecode", "KOL"));
            AppRun.saysLoadFailed(() -> !venue.progress.isShowing());
            ShadowToast.reset();
            ScheduleActivity s = start();
            AppRun.saysLoadFailed(() -> !s.progress.isShowing());
            shadowOf(s).clickMenuItem(R.id.menu_filter);
            ShadowToast.reset();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
            AppRun.saysLoadFailed(() -> !s.progress.isShowing());
        });
    }

    @Test
    public void comparatorOrdersDatesAcrossMonths() {
        CustomerSortingComparator c = new CustomerSortingComparator();
        // April 30 must come before May 4. Comparing the strings would put it after, since '3'
        // sorts after '0'.
        assertTrue(c.compare(new ScheduleSelectDatamodel("30/04/2021", "", "", ""),
                new ScheduleSelectDatamodel("04/05/2021", "", "", "")) < 0);
    }

    @Test
    public void offlineClosesTheScreen() {
        AppRun.offline();
        Intent i = new Intent(ctx(), ScheduleActivity.class);
        // Only create() runs, so the screen must finish itself during onCreate when offline.
        assertTrue(Robolectric.buildActivity(ScheduleActivity.class, i).create().get().isFinishing());
    }
}
