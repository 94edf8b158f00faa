/*
 * Offers two entry points, live score and schedule, on a screen that also carries a native ad and
 * an adaptive banner. Each text view's click builds an intent for its target screen and passes it,
 * with this activity, to AdClass.LoadInteristrial instead of starting it here, so that call
 * decides when the next screen opens.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.AdClass;
import com.melletro.cricketscore.common.Admob_Native;

public class ActivityMatches extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);

        TextView txtscore = findViewById(R.id.live_score);
        TextView txtschdule = findViewById(R.id.live_match);

        // The native ad and the banner each use their own Admob_Native instance on their own slot.
        FrameLayout frameads = findViewById(R.id.native_banner);
        Admob_Native admob_native = new Admob_Native(ActivityMatches.this);
        admob_native.Native_Ads(frameads);

        FrameLayout frameads1 = findViewById(R.id.small_banner);
        Admob_Native admob_native2 = new Admob_Native(ActivityMatches.this);
        admob_native2.Adaptive_Banner(frameads1);


        txtscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live-score entry leads to the maintenance screen, not to a score view.
                Intent i = new Intent(ActivityMatches.this, ActivityUnderMaintenance.class);
                AdClass.LoadInteristrial(ActivityMatches.this,i);

            }
        });

        txtschdule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ActivityMatches.this,ScheduleActivity.class);
                AdClass.LoadInteristrial(ActivityMatches.this,i);

            }
        });
    }
}
