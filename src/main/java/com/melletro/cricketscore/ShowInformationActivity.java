/*
 * Shows one player's picture, name, role line and description, all taken from intent extras.
 * Tapping the view-more row opens the "viewmoreurl" extra, first through an explicit browser
 * component and, if that cannot be found, through a generic view intent.
 */
package com.melletro.cricketscore;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ShowInformationActivity extends AppCompatActivity {

    ImageView img_player;
    TextView txtplayername,txtplayerplay,txtplayerdesc;
    LinearLayout linear_viewmore;

    /**
     * Copies of the intent extras. viewmoreurl is read later in the click listener.
     */
    String name,play,desc,viewmoreurl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_information);

        img_player=findViewById(R.id.img_player);
        txtplayername=findViewById(R.id.txtplayername);
        txtplayerplay=findViewById(R.id.txtplayerplay);
        txtplayerdesc=findViewById(R.id.txtplayerdesc);
        linear_viewmore=findViewById(R.id.linear_viewmore);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Player Information");

        //getting intent and setting the data to imageview and textview---------------------------------
        Intent intent=getIntent();

        //bitmap
        byte[] byteArray = getIntent().getByteArrayExtra("pimage");
        // The caller must supply encoded image bytes under "pimage". decodeByteArray returns null
        // for data it cannot decode, which leaves the ImageView empty.
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        name=intent.getStringExtra("pname");
        play=intent.getStringExtra("pplay");
        desc=intent.getStringExtra("pdetail");
        viewmoreurl=intent.getStringExtra("viewmoreurl");

        img_player.setImageBitmap(bmp);
        txtplayername.setText(name);
        txtplayerplay.setText(play);
        txtplayerdesc.setText(desc);

        linear_viewmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Launches a fixed browser package by component name, passing the URL as data.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setData(Uri.parse(viewmoreurl));
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {

                    // Reached when that component is not installed and startActivity throws. The
                    // plain ACTION_VIEW intent lets the system pick any app that can open the URL.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(viewmoreurl));
                    startActivity(i);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Up in the action bar acts as Back.
        if(id==android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
