/*
 * Lists history entries from the Parse "History" class, or an offline panel when no network is
 * active at creation. onCreate sets up the native banner, the progress dialog and the views,
 * checks connectivity once, then either calls historydata or wires the retry button. historydata
 * shows the dialog and runs an unfiltered background query; its callback turns each row into a
 * HistoryDatamodel, appends it to the shared list, binds the list to the RecyclerView and closes
 * the dialog.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.HistoryAdapter;
import com.melletro.cricketscore.common.Admob_Native;
import com.melletro.cricketscore.customclass.HistoryDatamodel;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends AppCompatActivity {
/**
 * Created in onCreate and shown and dismissed by historydata, so historydata must not run before
 * onCreate has built it.
 */
ProgressDialog progress;
RelativeLayout historyoffline_relative;
RecyclerView recyclerview_history;
HistoryAdapter historyadapter;
/**
 * Filled only by the query callback, which appends without creating the list, so it must exist
 * before historydata runs.
 */
public ArrayList<HistoryDatamodel> historydatamodel;
  Button historybutton_offline;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // The up arrow enabled here is handled in onOptionsItemSelected, which treats it as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("History");


        FrameLayout frameads = findViewById(R.id.big_banner);
        Admob_Native admob_native = new Admob_Native(HistoryActivity.this);
        admob_native.Native_Banner(frameads);



        historydatamodel = new ArrayList<>();
        progress = new ProgressDialog(this);
        recyclerview_history=findViewById(R.id.recyclerview_history);
        historyoffline_relative=findViewById(R.id.historyoffline_relative);
        historybutton_offline=findViewById(R.id.historybutton_offline);



        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline; the state is read once, so a connection that
        // returns later is only noticed through the retry button.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();


        if (isConnected) {

            recyclerview_history.setVisibility(View.VISIBLE);
            historyoffline_relative.setVisibility(View.GONE);


            historydata();
        }
        else {
            historyoffline_relative.setVisibility(View.VISIBLE);
            recyclerview_history.setVisibility(View.GONE);

            historybutton_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retrying starts a new instance of this screen and finishes the current one,
                    // so onCreate runs the connectivity check again from scratch.
                    Intent i=new Intent(HistoryActivity.this,HistoryActivity.class);
                    startActivity(i);
                    finish();
                }
            });
        }
    }

    public void historydata() {
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();
        // The query has no constraints or ordering, so rows arrive in whatever order the server
        // returns them.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("History");

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // a failed query delivers no list
                if (objects != null) {
                    // The layout manager and adapter are rebuilt on every row: with three rows,
                    // three adapters are made in turn and the last, over all three entries, stays
                    // attached. With no rows, no adapter is set and the list stays blank while the
                    // dialog still closes.
                    for (int i = 0; i < objects.size(); i++) {
                        String teamname = objects.get(i).getString("TeamName");
                        String teamyear = objects.get(i).getString("TeamYear");
                        // Only the file's URL string is kept, not its contents; a row without a file
                        // has no link.
                        ParseFile teamimg = objects.get(i).getParseFile("TeamImg");
                        String Teamlink = teamimg == null ? null : teamimg.getUrl();
                        String teamdesr = objects.get(i).getString("TeamDesc");

                        // The constructor takes the description before the link, in a different
                        // order from the reads above.
                        historydatamodel.add(new HistoryDatamodel(teamname,teamyear,teamdesr,Teamlink));
                        LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryActivity.this);
                        layoutManager.setSmoothScrollbarEnabled(true);
                        recyclerview_history.setLayoutManager(layoutManager);
                        historyadapter = new HistoryAdapter(HistoryActivity.this, historydatamodel);
                        recyclerview_history.setAdapter(historyadapter);
                    }
                } else {
                    Toast.makeText(HistoryActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                }
                // This runs whether or not a list arrived, so a failed query also closes the
                // dialog, after its message.
                progress.dismiss();

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
