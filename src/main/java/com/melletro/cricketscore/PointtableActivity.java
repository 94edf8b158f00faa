/*
 * Shows a points table for eight teams, each with six TextViews for matches, won, lost, tied, net
 * run rate and points. onCreate loads a native ad, turns on the up arrow and binds all 48 views.
 * Only when a network is connected does it create the progress dialog and call readpoint.
 * readpoint fetches the PointTable class through Parse, copies each named column into its view
 * inside the callback, then closes the dialog. Offline, no query runs, and the views keep their
 * layout text with no message shown.
 */
package com.melletro.cricketscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.common.Admob_Native;

import java.util.List;

public class PointtableActivity extends AppCompatActivity {

    /**
     * Eight rows of six views each: intiliz binds all 48 and readpoint writes them, so a new team
     * needs fields here, bindings in intiliz and column mappings in the callback.
     */
    TextView csk_match,csk_won,csk_lost,csk_tied,csk_netrr,csk_pts;
    TextView dc_match,dc_won,dc_lost,dc_tied,dc_netrr,dc_pts;
    TextView kkr_match,kkr_won,kkr_lost,kkr_tied,kkr_netrr,kkr_pts;
    TextView kxip_match,kxip_won,kxip_lost,kxip_tied,kxip_netrr,kxip_pts;
    TextView mi_match,mi_won,mi_lost,mi_tied,mi_netrr,mi_pts;
    TextView rcb_match,rcb_won,rcb_lost,rcb_tied,rcb_netrr,rcb_pts;
    TextView rr_match,rr_won,rr_lost,rr_tied,rr_netrr,rr_pts;
    TextView srh_match,srh_won,srh_lost,srh_tied,srh_netrr,srh_pts;
    /**
     * Created only on the connected path, just before readpoint, which needs it to be non-null.
     */
    ProgressDialog progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pointtable);
        FrameLayout native_ad = findViewById(R.id.native_ad);
        new Admob_Native(this).Native_Ads(native_ad);

        // getSupportActionBar returns null when the theme has no action bar, so these calls need a
        // theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Point Table");

        intiliz();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        // A null active network counts as offline; progress then stays null and readpoint is not
        // called.
        if (isConnected) {

            progress = new ProgressDialog(this);
            readpoint();
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the layout set there; it only
     * binds views and reads no data.
     */
    public void intiliz()
    {

        csk_match=findViewById(R.id.csk_match);
        csk_won=findViewById(R.id.csk_won);
        csk_lost=findViewById(R.id.csk_lost);
        csk_tied=findViewById(R.id.csk_tied);
        csk_netrr=findViewById(R.id.csk_netrr);
        csk_pts=findViewById(R.id.csk_pts);
        dc_match=findViewById(R.id.dc_match);
        dc_won=findViewById(R.id.dc_won);
        dc_lost=findViewById(R.id.dc_lost);
        dc_tied=findViewById(R.id.dc_tied);
        dc_netrr=findViewById(R.id.dc_netrr);
        dc_pts=findViewById(R.id.dc_pts);
        kkr_match=findViewById(R.id.kkr_match);
        kkr_won=findViewById(R.id.kkr_won);
        kkr_lost=findViewById(R.id.kkr_lost);
        kkr_tied=findViewById(R.id.kkr_tied);
        kkr_netrr=findViewById(R.id.kkr_netrr);
        kkr_pts=findViewById(R.id.kkr_pts);
        kxip_match=findViewById(R.id.kxip_match);
        kxip_won=findViewById(R.id.kxip_won);
        kxip_lost=findViewById(R.id.kxip_lost);
        kxip_tied=findViewById(R.id.kxip_tied);
        kxip_netrr=findViewById(R.id.kxip_netrr);
        kxip_pts=findViewById(R.id.kxip_pts);
        mi_match=findViewById(R.id.mi_match);
        mi_won=findViewById(R.id.mi_won);
        mi_lost=findViewById(R.id.mi_lost);
        mi_tied=findViewById(R.id.mi_tied);
        mi_netrr=findViewById(R.id.mi_netrr);
        mi_pts=findViewById(R.id.mi_pts);
        rcb_match=findViewById(R.id.rcb_match);
        rcb_won=findViewById(R.id.rcb_won);
        rcb_lost=findViewById(R.id.rcb_lost);
        rcb_tied=findViewById(R.id.rcb_tied);
        rcb_netrr=findViewById(R.id.rcb_netrr);
        rcb_pts=findViewById(R.id.rcb_pts);
        rr_match=findViewById(R.id.rr_match);
        rr_won=findViewById(R.id.rr_won);
        rr_lost=findViewById(R.id.rr_lost);
        rr_tied=findViewById(R.id.rr_tied);
        rr_netrr=findViewById(R.id.rr_netrr);
        rr_pts=findViewById(R.id.rr_pts);
        srh_match=findViewById(R.id.srh_match);
        srh_won=findViewById(R.id.srh_won);
        srh_lost=findViewById(R.id.srh_lost);
        srh_tied=findViewById(R.id.srh_tied);
        srh_netrr=findViewById(R.id.srh_netrr);
        srh_pts=findViewById(R.id.srh_pts);
    }

    /**
     * Precondition: progress is not null. The query fetches all PointTable rows in the background,
     * and the views change only inside the callback.
     */
    public void readpoint()
    {
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("PointTable");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list: close the dialog and say so.
                if (e != null) {
                    progress.dismiss();
                    Toast.makeText(PointtableActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every row writes the same 48 views, so with several rows the last one returned
                // wins; with zero rows the views keep their text and only the dialog is closed.
                for (int i = 0; i < objects.size(); i++) {
                    objects.get(i).getObjectId();
                    // Column names must match the server exactly, including case: this class reads
                    // CSKTied and CSknetrr but DCtied and DCnetrr. A missing or non-string column
                    // gives null from getString, and setText(null) leaves the view empty.
                    csk_match.setText(objects.get(i).getString("CSKmatch"));
                    csk_won.setText(objects.get(i).getString("CSKwon"));
                    csk_lost.setText(objects.get(i).getString("CSKlost"));
                    csk_tied.setText(objects.get(i).getString("CSKTied"));
                    csk_netrr.setText(objects.get(i).getString("CSknetrr"));
                    csk_pts.setText(objects.get(i).getString("CSKpts"));
                    dc_match.setText(objects.get(i).getString("DCmatch"));
                    dc_won.setText(objects.get(i).getString("DCwon"));
                    dc_lost.setText(objects.get(i).getString("DClost"));
                    dc_tied.setText(objects.get(i).getString("DCtied"));
                    dc_netrr.setText(objects.get(i).getString("DCnetrr"));
                    dc_pts.setText(objects.get(i).getString("DCpts"));
                    kkr_match.setText(objects.get(i).getString("KKRmatch"));
                    kkr_won.setText(objects.get(i).getString("KKRwon"));
                    kkr_lost.setText(objects.get(i).getString("KKRlost"));
                    kkr_tied.setText(objects.get(i).getString("KKRtied"));
                    kkr_netrr.setText(objects.get(i).getString("KKRnetrr"));
                    kkr_pts.setText(objects.get(i).getString("KKRpts"));
                    kxip_match.setText(objects.get(i).getString("KXIPmatch"));
                    kxip_won.setText(objects.get(i).getString("KXIPwon"));
                    kxip_lost.setText(objects.get(i).getString("KXIPlost"));
                    kxip_tied.setText(objects.get(i).getString("KXIPtied"));
                    kxip_netrr.setText(objects.get(i).getString("KXIPnetrr"));
                    kxip_pts.setText(objects.get(i).getString("KXIPpts"));
                    mi_match.setText(objects.get(i).getString("MImatch"));
                    mi_won.setText(objects.get(i).getString("MIwon"));
                    mi_lost.setText(objects.get(i).getString("MIlost"));
                    mi_tied.setText(objects.get(i).getString("MItied"));
                    mi_netrr.setText(objects.get(i).getString("MInetrr"));
                    mi_pts.setText(objects.get(i).getString("MIpts"));
                    rcb_match.setText(objects.get(i).getString("RCBmatch"));
                    rcb_won.setText(objects.get(i).getString("RCBwon"));
                    rcb_lost.setText(objects.get(i).getString("RCBlost"));
                    rcb_tied.setText(objects.get(i).getString("RCBtied"));
                    rcb_netrr.setText(objects.get(i).getString("RCBnetrr"));
                    rcb_pts.setText(objects.get(i).getString("RCBpts"));
                    rr_match.setText(objects.get(i).getString("RRmatch"));
                    rr_won.setText(objects.get(i).getString("RRwon"));
                    rr_lost.setText(objects.get(i).getString("RRlost"));
                    rr_tied.setText(objects.get(i).getString("RRtied"));
                    rr_netrr.setText(objects.get(i).getString("RRnetrr"));
                    rr_pts.setText(objects.get(i).getString("RRpts"));
                    srh_match.setText(objects.get(i).getString("SRHmatch"));
                    srh_won.setText(objects.get(i).getString("SRHwon"));
                    srh_lost.setText(objects.get(i).getString("SRHlost"));
                    srh_tied.setText(objects.get(i).getString("SRHtied"));
                    srh_netrr.setText(objects.get(i).getString("SRHnetrr"));
                    srh_pts.setText(objects.get(i).getString("SRHpts"));
                }
                // Reached only on success; the error path dismisses the dialog on its own.
                progress.dismiss();
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the up arrow turned on in onCreate; sending it to onBackPressed
        // makes it close this screen like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
