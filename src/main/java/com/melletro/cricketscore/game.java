/*
 * Presents two entry points to other screens beneath two ad slots. onCreate passes the
 * small_banner frame to Admob_Native's Adaptive_Banner and the native_banner frame to Native_Ads,
 * each on its own Admob_Native instance. Tapping play_game builds an intent and hands it to
 * AdClass.LoadInteristrial; tapping play_win starts its target directly.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.AdClass;
import com.melletro.cricketscore.common.Admob_Native;

public class game extends AppCompatActivity {
    public LinearLayout play_game , Play_win;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);




        FrameLayout small_banners = findViewById(R.id.small_banner);
        Admob_Native small_banner=new Admob_Native(this);
        small_banner.Adaptive_Banner(small_banners);

        FrameLayout native_ads = findViewById(R.id.native_banner);
        Admob_Native admob_native=new Admob_Native(this);
        admob_native.Native_Ads(native_ads);




        play_game = findViewById(R.id.play_game);
        play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(game.this,qureka.class);
                // The intent goes to AdClass.LoadInteristrial rather than startActivity, so when
                // the next screen opens is decided by that method.
                AdClass.LoadInteristrial(game.this, intent);

            }
        });
        Play_win = findViewById(R.id.play_win);
        Play_win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(game.this,Qureka_second.class));
            }
        });
    }


}
