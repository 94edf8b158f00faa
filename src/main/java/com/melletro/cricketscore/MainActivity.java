/*
 * Builds the home screen: it binds views, fills two ad containers, then checks connectivity and
 * either shows an offline panel whose button restarts the screen, or shows a blocking progress
 * dialog and starts background work. Two Parse queries run, and the History one fills
 * historydatamodel, hands it to SlidingImage_Adapter for the ViewPager and closes the dialog.
 * Alongside, GetLatestVersion fetches a JSON version string and compares it with the installed
 * versionName, showing an update dialog only while the PrefHandler flag is unset. A repeating
 * timer posts a page-counter check to the main thread, and the five cards route their clicks
 * through onClick.
 */
package com.melletro.cricketscore;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.SlidingImage_Adapter;
import com.melletro.cricketscore.common.AdClass;
import com.melletro.cricketscore.common.Admob_Native;
import com.melletro.cricketscore.customclass.HistoryDatamodel;
import com.melletro.cricketscore.customclass.PrefHandler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity  extends AppCompatActivity implements View.OnClickListener {

    SlidingImage_Adapter adapter;

    CardView cardview_livescore,cardview_schedule,cardview_profile,cardview_wallet,cardview_game;
 ImageView mainimg_livescore,mainimg_schedule;
    RelativeLayout online_relative,offline_relative;
    Button button_offline;
    TextView txt;

    ProgressDialog progressDialog;
    /**
     * currentVersion is the installed versionName; latestVersion is written from the background
     * thread by GetLatestVersion and stays null until a fetch succeeds.
     */
    String currentVersion,latestVersion;
    PrefHandler prefHandler;
    /**
     * Static, so one value is shared by every instance of this screen and is visible to other
     * classes; the History callback sets it to the number of loaded rows, and the timer Runnable
     * compares currentPage against it.
     */
    public static int NUM_PAGES;
    public static int currentPage;
    /**
     * Holds the update dialog returned by builder.show().
     */
    Dialog dialog;
    Timer swipeTimer;

    /**
     * Filled only by the History query callback; it is created in onCreate before that query
     * starts, so the callback always has a list to add to.
     */
    public ArrayList<HistoryDatamodel> historydatamodel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before intilize, or every findViewById there returns null and
        // the later setVisibility and setOnClickListener calls throw.
        setContentView(R.layout.activity_main);
        intilize();
        FrameLayout fl_adplaceholder = findViewById(R.id.banner_container);
        new Admob_Native(this).Native_Banner(fl_adplaceholder);


        FrameLayout fl_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(fl_banner);


        progressDialog = new ProgressDialog(this);
        // PrefHandler gets the application context rather than this activity.
        prefHandler = new PrefHandler(getApplicationContext());
        historydatamodel = new ArrayList<HistoryDatamodel>();


        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes before isConnected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (!isConnected)
        {
            online_relative.setVisibility(View.GONE);
            offline_relative.setVisibility(View.VISIBLE);

            // On the offline path only the retry button gets a listener; the cards and the GIF are
            // left without one.
            button_offline.setOnClickListener(this);
            // Offline, only the offline panel shows: no dialog and no queries.
            return;
        }
        // The dialog cannot be cancelled, so the screen stays blocked until the History callback
        // dismisses it, on success or on error.
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        offline_relative.setVisibility(View.GONE);
        online_relative.setVisibility(View.VISIBLE);
        // This returns as soon as GetLatestVersion is launched, so latestVersion may still be null
        // when the log lines below run.
        getCurrentVersion();
        ParseQuery<ParseObject> query1 = ParseQuery.getQuery("IPLDate");
        query1.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list; the History query below reports the failure.
                if (e != null) return;
                for (int i=0;i<objects.size();i++) {


                }

            }
        });
        Log.d("yty", "--->"+ currentVersion);
        Log.d("yty", "---===>"+ latestVersion);

        ParseQuery<ParseObject> query = ParseQuery.getQuery("History");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list: close the dialog and say so.
                if (e != null) {
                    progressDialog.dismiss();
                    Toast.makeText(MainActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: five rows where one lacks TeamImg give four models and NUM_PAGES 4;
                // models keep the order in which the query returned the rows.
                for (int i = 0; i < objects.size(); i++) {
                    try {
                        final String TeamName = objects.get(i).getString("TeamName");
                        final String TeamYear = objects.get(i).getString("TeamYear");
                        // A row without a "TeamImg" file throws here; the catch below skips that
                        // row.
                        final String image = objects.get(i).getParseFile("TeamImg").getUrl();
                        final String TeamDesc = objects.get(i).getString("TeamDesc");

                        historydatamodel.add(new HistoryDatamodel(TeamName, TeamYear, TeamDesc, image));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        continue;
                    }

                }
                NUM_PAGES = historydatamodel.size();
                // A new adapter is built on each callback and set on the ViewPager looked up by
                // id; the dialog is closed only after the pager has its data.
                adapter = new SlidingImage_Adapter(MainActivity.this, historydatamodel);
                ((ViewPager) findViewById(R.id.viewpager)).setAdapter(adapter);
                progressDialog.dismiss();
            }
        });
        // This records the size the list has at this moment, right after the queries are started;
        // the History callback sets NUM_PAGES again after adding rows.
        NUM_PAGES =historydatamodel.size();
        // Every 3 seconds, wrap the page counter back to the first page
        final Handler handler = new Handler();
        // Runs on the main thread through handler and touches only currentPage: with NUM_PAGES 4,
        // a currentPage of 4 becomes 0 and any other value is left as is.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }

            }
        };
        // Timer runs its tasks on its own thread, so each tick posts Update to the Handler made on
        // the main thread; the first tick comes 3000 ms after scheduling, then every 3000 ms until
        // onDestroy cancels it.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
        cardview_livescore.setOnClickListener(this);
        cardview_schedule.setOnClickListener(this);
        cardview_wallet.setOnClickListener(this);
        cardview_game.setOnClickListener(this);
        cardview_profile.setOnClickListener(this);
        // thumbnail(0.1f) makes Glide show a copy at a tenth of the size first, then the full
        // drawable.
        Glide.with(this)
                .load(R.drawable.live_score)
                .thumbnail(0.1f)
                .into(mainimg_livescore);
        Glide.with(this)
                .load(R.drawable.schedule)
                .thumbnail(0.1f)
                .into(mainimg_schedule);

        GifImageView gif = findViewById(R.id.qureca);
        // Unlike the cards, the GIF starts ActivityQreca directly through its own listener and
        // does not go through onClick.
        gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ActivityQreca.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The timer thread would otherwise keep posting to this screen after it is gone.
        if (swipeTimer != null) swipeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends the task to the background, then ends the whole process rather than only this
        // screen, so every activity in the process goes with it.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public void intilize()
    {
        cardview_livescore = findViewById(R.id.cardview_livescore);
        cardview_schedule=findViewById(R.id.cardview_schedule);
        cardview_profile=findViewById(R.id.cardview_profile);
        cardview_wallet=findViewById(R.id.cardview_wallet);
        cardview_game=findViewById(R.id.cardview_game);

        mainimg_livescore=findViewById(R.id.mainimg_livescore);
        mainimg_schedule=findViewById(R.id.mainimg_schedule);

        online_relative=findViewById(R.id.online_relative);
        offline_relative=findViewById(R.id.offline_relative);
        button_offline=findViewById(R.id.button_offline);

        txt=findViewById(R.id.txt);
    }
    private void getCurrentVersion(){
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            // Flag 0 asks only for basic package info, which includes versionName.
            pInfo =  pm.getPackageInfo(this.getPackageName(),0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

        // The comparison with the installed version happens later, in
        // GetLatestVersion.onPostExecute on the main thread.
        new GetLatestVersion().execute();

    }

    /**
     * doInBackground runs off the main thread, so the network call never blocks the UI, and
     * onPostExecute runs back on the main thread, where the dialog can be shown.
     */
    private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {

        private ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(getString(R.string.version_url)).openConnection();
                // The \\A delimiter matches only at the start of input, so next() returns the
                // whole body as one token; the body must be a JSON object with a string "version",
                // e.g. {"version":"2.1"} sets latestVersion to 2.1.
                JSONObject json = new JSONObject(new Scanner(conn.getInputStream()).useDelimiter("\\A").next());
                latestVersion = json.getString("version");
                return json;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(JSONObject jsonObject) {

            if(latestVersion!=null) {
                Log.d("qwe", "==>" + currentVersion);
                Log.d("qwe", "==-->" + latestVersion);
                // Any textual difference counts, not only a higher number: installed 2.1 against
                // fetched 2.0 also shows the dialog, while 2.1A against 2.1a does not.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {

                    // isFinishing keeps a dialog off a screen that is closing; the flag is set
                    // before the dialog shows, so while it stays true later fetches skip the
                    // dialog.
                    if(!isFinishing() && !prefHandler.getIsLogin())
                    {
                        prefHandler.setIsLogin(true);
                        showUpdateDialog();
                    }
                }
                return;
            }
            super.onPostExecute(jsonObject);
        }
    }

    public void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("A New Update is Available");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens this package's store listing through a market: URI with ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melletro.cricketscore")));

            }
        });

        // Not cancelable, so back presses and outside taps do not close it; Update is its only
        // button.
        builder.setCancelable(false);
        dialog = builder.show();

    }
    /**
     * Each card id maps to one screen and the offline retry starts the home screen again; clicks on
     * any other view fall through and do nothing. A switch on R.id values compiles only while those
     * ids are constants.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardview_livescore:
                AdClass.LoadInteristrial(MainActivity.this, new Intent(MainActivity.this, ActivityMatches.class));

                break;
            case R.id.cardview_schedule:
                AdClass.LoadInteristrial(MainActivity.this, new Intent(MainActivity.this, ScheduleActivity.class));

                break;
            case R.id.cardview_profile:
                AdClass.LoadInteristrial(MainActivity.this, new Intent(MainActivity.this, ActivityProfile.class));

                break;
            case R.id.cardview_wallet :
                AdClass.LoadInteristrial(MainActivity.this, new Intent(MainActivity.this, ActivityCoupon.class));

                break;
            case R.id.cardview_game :
                AdClass.LoadInteristrial(MainActivity.this, new Intent(MainActivity.this, game.class));

                break;
            case R.id.button_offline:
                // A fresh MainActivity runs onCreate again, which repeats the connectivity check.
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                finish();
                break;

        }

    }
}
