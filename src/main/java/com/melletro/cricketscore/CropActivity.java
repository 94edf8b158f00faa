/*
 * Shows the activity_crop layout and nothing more; no state, views or handlers are set up in code.
 */
package com.melletro.cricketscore;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CropActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);


    }

}
