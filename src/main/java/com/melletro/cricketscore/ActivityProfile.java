/*
 * Builds the profile hub, a menu of six entries and two ad frames. The two ad frames each get
 * their own Admob_Native. Each entry is a TextView whose tap builds an intent for its screen. The
 * tap then hands that intent to AdClass.LoadInteristrial, which starts it from this activity.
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

/** Hub screen: teams, venues, point table, history, quiz and team camera, plus two ad slots. */
public class ActivityProfile extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // native_banner and small_banner must exist in activity_profile, because each frame is
        // passed straight to its own Admob_Native instance.
        FrameLayout frameads = findViewById(R.id.native_banner);
        Admob_Native admob_native = new Admob_Native(ActivityProfile.this);
        admob_native.Native_Ads(frameads);

        FrameLayout frameads1 = findViewById(R.id.small_banner);
        Admob_Native admob_native2 = new Admob_Native(ActivityProfile.this);
        admob_native2.Adaptive_Banner(frameads1);

        open(R.id.profile_teams, TeamActivity.class);
        open(R.id.profile_venue, VenueActivity.class);
        open(R.id.profile_pointtable, PointtableActivity.class);
        open(R.id.profile_history, HistoryActivity.class);
        open(R.id.profile_quiz, QuizActivity.class);
        open(R.id.profile_camera, CameraActivity.class);
    }

    /**
     * The id must name a TextView in activity_profile; if findViewById returns null,
     * setOnClickListener throws while onCreate runs. screen is final so the anonymous listener can
     * capture it.
     */
    private void open(int id, final Class<?> screen) {
        TextView txt = findViewById(id);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityProfile.this, screen);
                // ActivityProfileTest reads the intent started here through Robolectric's
                // next-started-activity record.
                AdClass.LoadInteristrial(ActivityProfile.this, i);
            }
        });
    }
}
