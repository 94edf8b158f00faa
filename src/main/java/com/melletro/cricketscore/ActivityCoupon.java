/*
 * Shows three adaptive banner ads and, on request, opens a fixed web address in an outside app.
 * onCreate fills each of three FrameLayout slots, and l1 starts a view intent for the address.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.Admob_Native;

public class ActivityCoupon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        FrameLayout frameads = findViewById(R.id.small_banner1);
        // Each slot gets a fresh Admob_Native bound to this activity, so the three banners do not
        // share a loader.
        Admob_Native admob_native = new Admob_Native(ActivityCoupon.this);
        admob_native.Adaptive_Banner(frameads);

        FrameLayout frameads2 = findViewById(R.id.small_banner2);
        Admob_Native admob_native2 = new Admob_Native(ActivityCoupon.this);
        admob_native2.Adaptive_Banner(frameads2);

        FrameLayout frameads3 = findViewById(R.id.small_banner3);
        Admob_Native admob_native3 = new Admob_Native(ActivityCoupon.this);
        admob_native3.Adaptive_Banner(frameads3);
    }


    /**
     * The View parameter only gives this the signature of a layout click handler; the view itself
     * is never read.
     */
    public void l1(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://1063.win.qureka.com/"));
        startActivity(i);
    }
}
