/*
 * Shows the Parse class TeamTable as a two-column grid when a network is connected, and otherwise
 * an offline panel whose button restarts the activity. onCreate checks connectivity once and, if
 * connected, calls readdata. readdata shows a progress dialog, runs the query in the background
 * and fills teamdatamodelArrayList from the callback. Each object becomes a TeamDatamodel built
 * from its object id, Teamname, TeamSortName and TeamImg file, and the list is handed to a
 * TeamAdapter. The action bar's up arrow acts as back.
 */
package com.melletro.cricketscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.TeamAdapter;
import com.melletro.cricketscore.customclass.TeamDatamodel;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends AppCompatActivity {

    ProgressDialog progress;
    TeamAdapter teamadapter;
    RecyclerView team_recyclerview;
    /**
     * Starts empty in onCreate and is filled only in the query callback; the adapter is given this
     * same list.
     */
    public ArrayList<TeamDatamodel> teamdatamodelArrayList;

    /**
     * Offline panel, shown instead of the grid when onCreate finds no connected network.
     */
    RelativeLayout teamoffline_relative;
    Button teambutton_offline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);

        // getSupportActionBar assumes the theme supplies an action bar; the up arrow itself is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("IPL Teams");

        progress= new ProgressDialog(this);
        teamdatamodelArrayList = new ArrayList<>();

        team_recyclerview = findViewById(R.id.team_recyclerview);
        teamoffline_relative = findViewById(R.id.teamoffline_relative);
        teambutton_offline = findViewById(R.id.teambutton_offline);


        // Connectivity is checked only once, here. getActiveNetworkInfo returns null when no
        // network is active, which is why null is tested before isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            teamoffline_relative.setVisibility(View.GONE);
            team_recyclerview.setVisibility(View.VISIBLE);
            readdata();
        }else{
            teamoffline_relative.setVisibility(View.VISIBLE);
            team_recyclerview.setVisibility(View.GONE);
            teambutton_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry starts a fresh instance and finishes this one, so the connectivity
                    // check in onCreate runs again from scratch.
                    startActivity(new Intent(TeamActivity.this,TeamActivity.class));
                    finish();
                }
            });
        }

    }

    /**
     * Relies on progress and the list already being created in onCreate. The callback appends to
     * teamdatamodelArrayList rather than replacing it, so a second call would add every team
     * again.
     */
    public void readdata(){
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();

        ParseQuery<ParseObject> parseQuery =  ParseQuery.getQuery("TeamTable");
        parseQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list: close the dialog and say so.
                if (e != null) {
                    progress.dismiss();
                    Toast.makeText(TeamActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Objects map to grid cells in query order; getString and getParseFile return null
                // for a field missing on a row.
                for (int i=0; i<objects.size(); i++){
                    teamdatamodelArrayList.add(new TeamDatamodel(
                            objects.get(i).getObjectId(),
                            objects.get(i).getString("Teamname"),
                            objects.get(i).getString("TeamSortName"),
                            objects.get(i).getParseFile("TeamImg")
                    ));

                    // Two cells per row of the grid.
                    team_recyclerview.setLayoutManager(new GridLayoutManager(TeamActivity.this, 2));
                    teamadapter = new TeamAdapter(TeamActivity.this,teamdatamodelArrayList);
                    team_recyclerview.setAdapter(teamadapter);
                }
                // Also reached when the query succeeds with no rows, so on the success path the
                // dialog always closes.
                progress.dismiss();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            // The action bar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
