/*
 * Team screen for Rajasthan, matching the other team screens. It shows the layout with a title and
 * up arrow, hands big_banner to Admob_Native, and has handlers that open the schedule, a fixed web
 * page, or this team's player list.
 */
package com.melletro.cricketscore.SelectTeamList;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ScheduleActivity;
import com.melletro.cricketscore.TeamPlayerInfo;
import com.melletro.cricketscore.common.Admob_Native;

public class ActivityRajsthan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajsthan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both action bar calls need the screen's theme to supply an action bar.
        getSupportActionBar().setTitle("Rajasthan");
        FrameLayout frameLayout = findViewById(R.id.big_banner);
        Admob_Native admob_native = new Admob_Native(this);
        admob_native.Native_Ads(frameLayout);
    }

    /**
     * Starts the schedule screen with no extras, so it gets no venue code to filter by.
     */
    public void schedule(View view) {
        Intent intent = new Intent(getApplicationContext(), ScheduleActivity.class);
        startActivity(intent);
    }

    /**
     * The fixed address goes to whichever app handles ACTION_VIEW, with nothing passed back to
     * this screen.
     */
    public void l1(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://1063.win.qureka.com/"));
        startActivity(intent);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handling home here and returning true makes the up arrow act as back; other items go
            // to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void player_list(View view) {
        Intent intent = new Intent(getApplicationContext(), TeamPlayerInfo.class);
        // The values under sortname and table are all that make this player list belong to this
        // team.
        intent.putExtra("sortname", "RR");
        intent.putExtra("table", "RRPlayer");
        startActivity(intent);
    }
}
