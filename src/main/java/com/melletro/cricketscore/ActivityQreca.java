/*
 * Shows five adaptive banner slots and a handler that opens a fixed web address in an outside app,
 * the same pattern as the coupon screen with two more slots. Each slot is found by id and filled
 * through a separate Admob_Native bound to this activity.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.Admob_Native;

public class ActivityQreca extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qreca);


        // Each of the ids small_banner1 to small_banner5 must be present in activity_qreca for its
        // slot to be found.
        FrameLayout frameads = findViewById(R.id.small_banner1);
        Admob_Native admob_native = new Admob_Native(ActivityQreca.this);
        admob_native.Adaptive_Banner(frameads);

        FrameLayout frameads2 = findViewById(R.id.small_banner2);
        Admob_Native admob_native2 = new Admob_Native(ActivityQreca.this);
        admob_native2.Adaptive_Banner(frameads2);

        FrameLayout frameads3 = findViewById(R.id.small_banner3);
        Admob_Native admob_native3 = new Admob_Native(ActivityQreca.this);
        admob_native3.Adaptive_Banner(frameads3);


        FrameLayout frameads4 = findViewById(R.id.small_banner4);
        Admob_Native admob_native4 = new Admob_Native(ActivityQreca.this);
        admob_native4.Adaptive_Banner(frameads4);

        FrameLayout frameads5 = findViewById(R.id.small_banner5);
        Admob_Native admob_native5 = new Admob_Native(ActivityQreca.this);
        admob_native5.Adaptive_Banner(frameads5);



    }


    /**
     * Takes a View only to match the click-handler signature; it ignores the view and hands the
     * address to an app that handles ACTION_VIEW.
     */
    public void l1(View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://1063.win.qureka.com/"));
        startActivity(i);
    }
}
