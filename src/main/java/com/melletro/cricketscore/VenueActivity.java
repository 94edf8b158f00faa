/*
 * Shows the Parse class Venue as a vertical list under a native ad slot, or an offline panel with
 * a retry button when no network is connected. onCreate sets up the ad slot and action bar, opens
 * a non-cancelable progress dialog at once, then checks connectivity. When connected, it queries
 * Venue in the background. The callback turns each object's venuename, venuecode and venueimage
 * into a VenueDatamodel, then attaches a VenueAdapter and closes the dialog. The offline branch
 * closes the dialog itself and wires the retry button to restart the activity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.VenueAdapter;
import com.melletro.cricketscore.common.Admob_Native;
import com.melletro.cricketscore.customclass.VenueDatamodel;

import java.util.ArrayList;
import java.util.List;

public class VenueActivity extends AppCompatActivity {

    VenueAdapter venueadapter;
    RecyclerView venue_recyclerview;
    public ArrayList<VenueDatamodel> venuedatamodel;
    ProgressDialog progress;
    RelativeLayout venue_offline_relative;
    Button venue_button_offline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue);

        // The big_banner frame is passed to Admob_Native's Native_Banner before the rest of the
        // screen is set up.
        FrameLayout native_ads = findViewById(R.id.big_banner);
        Admob_Native admob_native = new Admob_Native(this);
        admob_native.Native_Banner(native_ads);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Venue");

        venuedatamodel = new ArrayList<>();

        progress = new ProgressDialog(this);
        // Not cancelable, so back or an outside touch does not close it; it closes only through
        // the dismiss calls below.
        progress.setCancelable(false);
        progress.setMessage("Please Wait...");
        // Shown before the connectivity check, so it covers both branches.
        progress.show();

        venue_recyclerview = findViewById(R.id.venue_recyclerview);
        venue_button_offline = findViewById(R.id.venue_button_offline);
        venue_offline_relative = findViewById(R.id.venue_offline_relative);

        // getActiveNetworkInfo returns null when no network is active, which is why null is tested
        // before isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            venue_recyclerview.setVisibility(View.VISIBLE);
            venue_offline_relative.setVisibility(View.GONE);

            ParseQuery<ParseObject> queary = ParseQuery.getQuery("Venue");
            queary.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> objectList, ParseException e) {
                    // A failed query passes a null list: close the dialog and say so.
                    if (e != null) {
                        progress.dismiss();
                        Toast.makeText(VenueActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Any exception while the list is being built is printed and ends the callback
                    // before the adapter is attached.
                    try {
                        for(int i=0; i<objectList.size(); i++){
                            // One VenueDatamodel per object in query order; getString and
                            // getParseFile return null for a missing field.
                            venuedatamodel.add(
                                    new VenueDatamodel(
                                            objectList.get(i).getString("venuename"),
                                            objectList.get(i).getString("venuecode"),
                                            objectList.get(i).getParseFile("venueimage")));
                        }

                    } catch(Exception e1) {
                        e1.printStackTrace();
                        return;
                    }

                    final LinearLayoutManager layoutManager = new LinearLayoutManager(VenueActivity.this);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    venue_recyclerview.setLayoutManager(layoutManager);
                    // The adapter is created once, after every row is already in the list.
                    venueadapter = new VenueAdapter(VenueActivity.this, venuedatamodel);
                    venue_recyclerview.setAdapter(venueadapter);
                    progress.dismiss();
                }
            });

        }else{
            // No query runs, so the dialog shown above closes here and the retry can be reached.
            progress.dismiss();
            venue_offline_relative.setVisibility(View.VISIBLE);
            venue_recyclerview.setVisibility(View.GONE);
            venue_button_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry starts a fresh instance and finishes this one, so onCreate shows the
                    // dialog and checks the network again.
                    startActivity(new Intent(VenueActivity.this,VenueActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow routes to onBackPressed below.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Only delegates to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
