/*
 * Lists the players stored in a Parse class whose name arrives in the launching intent's "table"
 * extra, seven at a time, under a title taken from the "sortname" extra. onCreate reads both
 * extras and calls readplayerdata if a network is connected; otherwise it goes straight back.
 * readplayerdata fills the first seven rows, builds a TeamPlayerInfoAdapter with the table's full
 * row count, and registers a load-more listener. Each load-more adds a null placeholder row, waits
 * three seconds, removes it, queries the same table again and appends the next seven rows by
 * index.
 */
package com.melletro.cricketscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.TeamPlayerInfoAdapter;
import com.melletro.cricketscore.customclass.TeamPlayerInfomodel;

import java.util.ArrayList;
import java.util.List;

public class TeamPlayerInfo extends AppCompatActivity {

    /**
     * Both values come from intent extras in onCreate; selecttable names the Parse class that
     * every query here reads.
     */
    String toolbartitle, selecttable;
    RecyclerView teamplayerinfo_recyclerview;
    ProgressDialog progress;
    /**
     * Shared with the adapter. While the next page loads it briefly holds a trailing null, so its
     * size is not always the number of players.
     */
    public ArrayList<TeamPlayerInfomodel> teamPlayerInfomodelArrayList;
    TeamPlayerInfoAdapter playeradapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_player_info);

        toolbartitle = getIntent().getStringExtra("sortname");
        selecttable = getIntent().getStringExtra("table");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(toolbartitle);

        progress = new ProgressDialog(this);
        teamPlayerInfomodelArrayList = new ArrayList<>();

        teamplayerinfo_recyclerview = findViewById(R.id.teamplayerinfo_recyclerview);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            readplayerdata();
        } else {
            // Without a network no query runs and the activity leaves at once.
            onBackPressed();
        }
    }

    /**
     * Shows the dialog and starts the first query. Relies on progress, the list and selecttable
     * being set in onCreate.
     */
    public void readplayerdata() {

        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();

        ParseQuery<ParseObject> qurry = ParseQuery.getQuery(selecttable);
        qurry.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list: close the dialog and say so.
                if (e != null) {
                    progress.dismiss();
                    Toast.makeText(TeamPlayerInfo.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // first page of up to 7 players
                for (int i = 0; i < 7 && i < objects.size(); i++) {
                    // Each row becomes one TeamPlayerInfomodel in query order, built from
                    // PlayerName, PlayerPlay, PlayerImg, PlayerDetail, the planemode and caption
                    // flags, and PlayerViewmore. getBoolean yields false for a missing key.
                    teamPlayerInfomodelArrayList.add(
                            new TeamPlayerInfomodel(
                                    objects.get(i).getObjectId(),
                                    objects.get(i).getString("PlayerName"),
                                    objects.get(i).getString("PlayerPlay"),
                                    objects.get(i).getParseFile("PlayerImg"),
                                    objects.get(i).getString("PlayerDetail"),
                                    objects.get(i).getBoolean("planemode"),
                                    objects.get(i).getBoolean("caption"),
                                    objects.get(i).getString("PlayerViewmore")
                            )
                    );
                }

                final LinearLayoutManager layoutManager = new LinearLayoutManager(TeamPlayerInfo.this);
                layoutManager.setSmoothScrollbarEnabled(true);
                teamplayerinfo_recyclerview.setLayoutManager(layoutManager);
                // Besides the list of at most seven items, the adapter receives objects.size(),
                // the table's full row count. For a table of 10 rows it gets 10 while the list
                // holds 7.
                playeradapter = new TeamPlayerInfoAdapter(TeamPlayerInfo.this, teamplayerinfo_recyclerview, teamPlayerInfomodelArrayList, objects.size());
                teamplayerinfo_recyclerview.setAdapter(playeradapter);
                progress.dismiss();

                // The adapter decides when this fires. Each call is paired with a setLoaded in the
                // inner callback, on both success and failure.
                playeradapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // null item shows the loading row
                        teamPlayerInfomodelArrayList.add(null);
                        // Notifying at the new last index makes only the placeholder row appear.
                        playeradapter.notifyItemInserted(teamPlayerInfomodelArrayList.size() - 1);

                        // A Handler made without arguments posts to the looper of the thread that
                        // creates it. The three-second delay keeps the loading row visible before
                        // the next query starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The placeholder must be removed before size is measured, so the
                                // offset counts only real players. After removal, the old last
                                // index equals the new size, which is why notifyItemRemoved
                                // receives size().
                                teamPlayerInfomodelArrayList.remove(teamPlayerInfomodelArrayList.size() - 1);
                                playeradapter.notifyItemRemoved(teamPlayerInfomodelArrayList.size());
                                final int size = teamPlayerInfomodelArrayList.size();
                                // Example: after the first page, size is 7 and limit is 14, so
                                // indices 7 to 13 of the fresh result are wanted.
                                final int limit = size + 7;
                                // The whole table is fetched again and the page is cut out by
                                // index. Pages only line up if rows come back in the same order
                                // each time.
                                final ParseQuery<ParseObject> query = ParseQuery.getQuery(selecttable);
                                query.findInBackground(new FindCallback<ParseObject>() {
                                    @Override
                                    public void done(List<ParseObject> objatalist, ParseException e) {
                                        // On failure the next scroll asks again.
                                        if (e != null) {
                                            // Clearing the loading flag lets the next scroll ask
                                            // again; the placeholder was already removed before
                                            // this query ran.
                                            playeradapter.setLoaded();
                                            Toast.makeText(TeamPlayerInfo.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Log.d("fgh", "--->" + objatalist.size());
                                        // With 10 rows, indices 7, 8 and 9 are added, while 10 to
                                        // 13 go to the else branch, which only refreshes the
                                        // adapter and clears the loading flag.
                                        for (int i = size; i < limit; i++) {
                                            if (i < objatalist.size()) {
                                                teamPlayerInfomodelArrayList.add(
                                                        new TeamPlayerInfomodel(
                                                                objatalist.get(i).getObjectId(),
                                                                objatalist.get(i).getString("PlayerName"),
                                                                objatalist.get(i).getString("PlayerPlay"),
                                                                objatalist.get(i).getParseFile("PlayerImg"),
                                                                objatalist.get(i).getString("PlayerDetail"),
                                                                objatalist.get(i).getBoolean("planemode"),
                                                                objatalist.get(i).getBoolean("caption"),
                                                                objatalist.get(i).getString("PlayerViewmore")
                                                        )
                                                );

                                                // A full refresh and setLoaded follow each added
                                                // row, so by the end of the loop the adapter shows
                                                // every new row and is ready for another load.
                                                playeradapter.notifyDataSetChanged();
                                                playeradapter.setLoaded();
                                            } else {

                                                playeradapter.notifyDataSetChanged();
                                                playeradapter.setLoaded();

                                            }
                                        }
                                    }
                                });
                            }
                        }, 3000);
                    }
                });

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
