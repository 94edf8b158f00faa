/*
 * Lists match schedules from the Parse "Schedule" class in one of three modes. With no "venuecode"
 * extra, readdata fills recyclerview_schedule with every row and the filter menu item is shown.
 * With a code, readcodedata shows only rows whose Code equals it, and the menu item is hidden. The
 * filter dialog sets filtercurrentcode and calls filterdata, which switches to recyclerview_filter
 * and lists the rows where either team column equals that code, sorted; choosing the first item
 * after a filter reloads the full list. Every load shows the shared progress dialog, and the query
 * callback or failed dismisses it.
 */
package com.melletro.cricketscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.ScheduleAdapter;
import com.melletro.cricketscore.Adapter.ScheduleSelectAdapter;
import com.melletro.cricketscore.common.Admob_Native;
import com.melletro.cricketscore.customclass.CustomerSortingComparator;
import com.melletro.cricketscore.customclass.ScheduleDatamodel;
import com.melletro.cricketscore.customclass.ScheduleSelectDatamodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ScheduleActivity extends AppCompatActivity {

    /**
     * recyclerview_schedule shows the full list or the venue-code list, and recyclerview_filter
     * shows the team-filter list. The full-list and filter paths make one visible and the other
     * GONE.
     */
    RecyclerView recyclerview_schedule,recyclerview_filter;
    ScheduleAdapter scheduleadapter;
    ProgressDialog progress;
    /**
     * Rows for the full list. readdata only appends to it, so the reload path in the dialog clears
     * it first.
     */
    ArrayList<ScheduleDatamodel> sedulearraylist;

    /**
     * The "venuecode" extra from the launching intent. Null selects full-list mode, and any other
     * value selects venue-code mode.
     */
    String currentcode;
    /**
     * The code that filterdata compares with Team1Name and Team2Name. Each dialog case sets it
     * before calling filterdata.
     */
    String filtercurrentcode;
    /**
     * Read by onCreateOptionsMenu to show or hide the filter item. onCreate sets it to true in
     * full-list mode and false in venue-code mode.
     */
    Boolean menushowhide;

    ScheduleSelectAdapter scheduleSelectAdapter;

    /**
     * Shared by readcodedata and filterdata. filterdata clears it before each query; readcodedata
     * appends to it.
     */
    ArrayList<ScheduleSelectDatamodel> seduleselectdatamodelarraylist;

    /**
     * Set to true when a team filter is chosen. The first dialog item reloads the full list only
     * while this is true, so picking it when the full list is already showing just closes the
     * dialog.
     */
    Boolean booleanreaddata=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        FrameLayout fl_adplaceholder = findViewById(R.id.big_banner);
        Admob_Native admob_native=new Admob_Native(this);
        // Loads a native ad into the big_banner frame.
        admob_native.Native_Banner(fl_adplaceholder);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Schedule");

        Intent intent=getIntent();
        // Null when the launcher put no "venuecode" extra, which selects the unfiltered schedule
        // below.
        currentcode=intent.getStringExtra("venuecode");

        progress=new ProgressDialog(ScheduleActivity.this);

        sedulearraylist=new ArrayList<>();

        seduleselectdatamodelarraylist=new ArrayList<>();

        recyclerview_schedule=findViewById(R.id.recyclerview_schedule);
        recyclerview_filter=findViewById(R.id.recyclerview_filter);


        //check internet connection
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts as online only when there is an active network and it reports connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if(isConnected)
        {
            if(currentcode==null)
            {
                recyclerview_schedule.setVisibility(View.VISIBLE);
                recyclerview_filter.setVisibility(View.GONE);
                readdata();
                menushowhide=true;
            }
            else
            {
                readcodedata();
                menushowhide=false;
            }

        }
        else
        {
            // Without a connection no query is started and the activity leaves at once through the
            // back path.
            onBackPressed();
        }
    }

    /**
     * Queries every Schedule row and appends one ScheduleDatamodel (date, both teams, stadium) per
     * row in result order. The adapter, with a new layout manager, is set once after the loop, so
     * an empty result gives an empty list.
     */
    public void readdata()
    {
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();

        ParseQuery<ParseObject> query = ParseQuery.getQuery("Schedule");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> scoreList, ParseException e) {

                // A failed query passes a null list with e; an empty list still builds an empty
                // adapter and dismisses the progress dialog.
                if (failed(e)) return;
                for (int i=0;i<scoreList.size();i++)
                {
                    String matchid = scoreList.get(i).getObjectId();
                    String date = scoreList.get(i).getString("MatchDate");
                    String team1 = scoreList.get(i).getString("Team1Name");
                    String team2 = scoreList.get(i).getString("Team2Name");
                    String stadium = scoreList.get(i).getString("Stadium");
                    String code = scoreList.get(i).getString("Code");

                    sedulearraylist.add(new ScheduleDatamodel(date,team1,team2,stadium));
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(ScheduleActivity.this);
                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerview_schedule.setLayoutManager(layoutManager);
                // Caches one item view per row so no row is rebound while scrolling. For example,
                // 60 rows keep 60 views alive.
                recyclerview_schedule.setItemViewCacheSize(sedulearraylist.size());
                // The adapter receives scoreList.size() as a separate count. That count equals the
                // list size only because the reload path clears sedulearraylist before calling
                // readdata.
                scheduleadapter=new ScheduleAdapter(ScheduleActivity.this,recyclerview_schedule,sedulearraylist,scoreList.size());
                recyclerview_schedule.setAdapter(scheduleadapter);
                progress.dismiss();
            }
        });
    }

    /**
     * Fetches all Schedule rows and keeps those whose Code column equals currentcode. They are
     * shown in recyclerview_schedule through a ScheduleSelectAdapter, and this path does not
     * change either view's visibility.
     */
    public void readcodedata()
    {
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Schedule");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> scoreList, ParseException e) {
                if (failed(e)) return;

                for (int i=0;i<scoreList.size();i++)
                {
                String matchid = scoreList.get(i).getObjectId();
                String date = scoreList.get(i).getString("MatchDate");
                String team1 = scoreList.get(i).getString("Team1Name");
                String team2 = scoreList.get(i).getString("Team2Name");
                String stadium = scoreList.get(i).getString("Stadium");

                String code = scoreList.get(i).getString("Code");

                // currentcode is the receiver and is non-null here, because onCreate calls this
                // only in that case. A row with no Code is therefore a mismatch, not an exception.
                if(currentcode.equals(code))
                {
                    seduleselectdatamodelarraylist.add(new ScheduleSelectDatamodel(date,team1,team2,stadium));

                    // The adapter is rebuilt and the progress dialog dismissed on every match.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ScheduleActivity.this);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    recyclerview_schedule.setLayoutManager(layoutManager);
                    scheduleSelectAdapter=new ScheduleSelectAdapter(ScheduleActivity.this,seduleselectdatamodelarraylist);
                    recyclerview_schedule.setAdapter(scheduleSelectAdapter);
                    progress.dismiss();

                }
            }
                // With no matching row the list stays empty and the dialog still closes.
                progress.dismiss();
            }
        });
    }

    /** A failed query closes the dialog and says so; true when e is set. */
    boolean failed(ParseException e) {
        // Each callback calls this before touching scoreList. Returning true skips the adapter
        // rebuild, so whatever list was already on screen stays.
        if (e == null) return false;
        progress.dismiss();
        Toast.makeText(this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
        return true;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.schedule_menu, menu);
        // The menu must contain menu_filter; its visibility follows the mode chosen in onCreate.
        MenuItem item = menu.findItem(R.id.menu_filter);
        item.setVisible(menushowhide);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar Up arrow behaves exactly like Back.
        if(id==android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        if (id == R.id.menu_filter) {
            showAlertDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Index preselected when the dialog opens. Each case stores its own index, so the dialog
     * reopens on the last choice.
     */
    int checkedItem = 0;

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select Team Schedule");

        // The positions must line up with the switch cases: index 0 restores the full list, and
        // indexes 1 to 8 each set one code. Reordering this array without the cases shows the
        // wrong team.
        String[] items = {"All Teams","Delhi Capitals", "Chennai Super Kings", "Kolkata Knight Riders" ,"Punjab Kings", "Mumbai Indians", "Rajasthan Royals","Royal Challengers Bangalore ","Sunrisers Hyderabad"};

        // There is no confirm button. A tap fires onClick at once, and each case dismisses the
        // dialog itself.
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        checkedItem = 0;
                        if(booleanreaddata)
                        {
                            getSupportActionBar().setTitle("Schedule");
                            filtercurrentcode="null";
                            recyclerview_schedule.setVisibility(View.VISIBLE);
                            recyclerview_filter.setVisibility(View.GONE);
                            // The list is cleared and the adapter detached before readdata runs.
                            // readdata appends, so without this the old rows would appear twice.
                            sedulearraylist.clear();
                            recyclerview_schedule.setAdapter(null);
                            readdata();
                            booleanreaddata=false;
                            dialog.dismiss();
                        }
                        else{
                            dialog.dismiss();
                        }
                        break;
                    case 1:
                        checkedItem = 1;
                        // Records that a filtered list is showing, so that choosing index 0 later
                        // reloads the full schedule.
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Delhi Capitals");
                        // The code is matched against the Team1Name and Team2Name columns, so it
                        // must be spelled exactly as those columns store the team.
                        filtercurrentcode="DC";
                        filterdata();
                        dialog.dismiss();

                        break;
                    case 2:
                        checkedItem = 2;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Chennai Super Kings");
                        filtercurrentcode="CSK";
                        filterdata();
                        dialog.dismiss();

                        break;
                    case 3:
                        checkedItem = 3;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Kolkata Knight Riders");
                        filtercurrentcode="KKR";
                        filterdata();
                        dialog.dismiss();
                        break;
                    case 4:
                        checkedItem = 4;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Punjab Kings");
                        filtercurrentcode="KXIP";
                        filterdata();
                        dialog.dismiss();
                        break;
                    case 5:
                        checkedItem = 5;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Mumbai Indians");
                        filtercurrentcode="MI";
                        // From here on the dialog is dismissed before filterdata rather than
                        // after. filterdata only starts an asynchronous query, so both orders
                        // leave just the progress dialog on screen.
                        dialog.dismiss();
                        filterdata();
                        break;
                    case 6:
                        checkedItem = 6;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Rajasthan Royals");
                        filtercurrentcode="RR";
                        dialog.dismiss();
                        filterdata();
                        break;
                    case 7:
                        checkedItem = 7;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Royal Challengers Bangalore");
                        filtercurrentcode="RCB";
                        dialog.dismiss();
                        filterdata();
                        break;
                    case 8:
                        checkedItem = 8;
                        booleanreaddata=true;
                        getSupportActionBar().setTitle("Sunrisers Hyderabad");
                        filtercurrentcode="SRH";
                        dialog.dismiss();
                        filterdata();
                        break;
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        // A tap outside the dialog does not close it; a choice or Back does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Shows recyclerview_filter in place of the main list and requeries every Schedule row. It
     * keeps the rows where filtercurrentcode equals either team column, and the list is re-sorted
     * with CustomerSortingComparator and rebound as rows are added.
     */
    public void filterdata()
    {
        recyclerview_schedule.setVisibility(View.GONE);
        recyclerview_filter.setVisibility(View.VISIBLE);
        // Cleared before the query because matches are appended. Otherwise a second filter would
        // mix in the previous team's rows.
        seduleselectdatamodelarraylist.clear();

        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Schedule");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> scoreList, ParseException e) {
                if (failed(e)) return;

                for (int i=0;i<scoreList.size();i++)
                {
                    String matchid = scoreList.get(i).getObjectId();
                    String date = scoreList.get(i).getString("MatchDate");
                    String team1 = scoreList.get(i).getString("Team1Name");

                    String team2 = scoreList.get(i).getString("Team2Name");
                    String stadium = scoreList.get(i).getString("Stadium");

                    String code = scoreList.get(i).getString("Code");

                    // A row matches on either side. For example, with code "RR", a row with "RR"
                    // only in Team2Name is kept just like one with it in Team1Name.
                    if(filtercurrentcode.equals(team1) || filtercurrentcode.equals(team2))
                    {
                        Log.d("iop","---->"+team1);
                        Log.d("iop","----====>"+team2);


                        seduleselectdatamodelarraylist.add(new ScheduleSelectDatamodel(date,team1,team2,stadium));

                        LinearLayoutManager layoutManager = new LinearLayoutManager(ScheduleActivity.this);
                        layoutManager.setSmoothScrollbarEnabled(true);
                        recyclerview_filter.setLayoutManager(layoutManager);
                        Iterator<ScheduleSelectDatamodel> iter=seduleselectdatamodelarraylist.iterator();
                        while (iter.hasNext()) {
                            System.out.println(iter.next());
                        }
                        // The list is re-sorted and the adapter rebuilt after each matching row,
                        // so the final state is the complete sorted list.
                        Collections.sort(seduleselectdatamodelarraylist,new CustomerSortingComparator());
                        Iterator<ScheduleSelectDatamodel> iter1=seduleselectdatamodelarraylist.iterator();
                        while (iter1.hasNext()) {
                            Log.d("asd","----sorted"+iter1.next());
                        }
                        scheduleSelectAdapter=new ScheduleSelectAdapter(ScheduleActivity.this,seduleselectdatamodelarraylist);
                        // Each match attaches a fresh adapter over the same list, so the last one
                        // attached holds every match.
                        recyclerview_filter.setAdapter(scheduleSelectAdapter);
                        progress.dismiss();
                    }
                }
                // With no match the dialog still closes.
                progress.dismiss();

            }
        });
    }

    /**
     * Only defers to the default behaviour. onCreate's offline branch and the Up arrow both leave
     * through it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
