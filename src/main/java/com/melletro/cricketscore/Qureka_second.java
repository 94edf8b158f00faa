/*
 * Shows three banner slots and opens an external web page when its button is tapped.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.cricketscore.common.Admob_Native;

public class Qureka_second extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_second);
        FrameLayout smallnative=findViewById(R.id.small_banner1);
        // Each frame gets its own Admob_Native instance, and Adaptive_Banner is called on it with
        // that frame.
        new Admob_Native(this).Adaptive_Banner(smallnative);

        FrameLayout smallnative1=findViewById(R.id.small_banner2);
        new Admob_Native(this).Adaptive_Banner(smallnative1);

        FrameLayout smallnative2=findViewById(R.id.small_banner3);
        new Admob_Native(this).Adaptive_Banner(smallnative2);

    }

    public void qureca(View view) {
        // Hands a fixed web address to whichever app handles ACTION_VIEW, usually a browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));

    }
}
