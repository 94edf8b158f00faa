/*
 * Apart from its layout, this screen only fills two ad slots: an adaptive banner in small_banner
 * and a native ad in native_banner, each through its own Admob_Native. The live-score entry of the
 * matches screen leads here.
 */
package com.melletro.cricketscore;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.Admob_Native;

public class ActivityUnderMaintenance extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_maintenance);

        FrameLayout frameads2 = findViewById(R.id.small_banner);
        Admob_Native admob_native2 = new Admob_Native(ActivityUnderMaintenance.this);
        admob_native2.Adaptive_Banner(frameads2);

        FrameLayout frameads = findViewById(R.id.native_banner);
        Admob_Native admob_native = new Admob_Native(ActivityUnderMaintenance.this);
        admob_native.Native_Ads(frameads);
    }
}
