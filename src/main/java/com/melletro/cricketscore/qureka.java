/*
 * Fills two ad slots the same way the game activity does, and opens an external web page from a
 * view click.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.Admob_Native;

public class qureka extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka);

        FrameLayout small_banners = findViewById(R.id.small_banner);
        Admob_Native small_banner=new Admob_Native(this);
        small_banner.Adaptive_Banner(small_banners);

        FrameLayout native_ads = findViewById(R.id.native_banner);
        Admob_Native admob_native=new Admob_Native(this);
        admob_native.Native_Ads(native_ads);



    }

    /**
     * Public, with a single View parameter, which is the shape a layout onClick attribute
     * requires. It sends an ACTION_VIEW intent for a fixed web address to whichever app handles
     * web links.
     */
    public void qureca(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://1063.win.qureka.com/"));
        startActivity(intent);
    }
}
