/*
 * Lists the teams for the team camera, then opens the crop screen when one is tapped. onCreate
 * asks Parse for every TeamTable row in the background, and the callback turns each row into a
 * CameraDatamodel holding the short name and the crest file's URL. Only after that does the
 * callback install the layout manager and a CameraAdapter. The adapter reports taps through
 * onclick, which starts CropActivity. The up arrow behaves like back.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.Adapter.CameraAdapter;
import com.melletro.cricketscore.customclass.CameraDatamodel;

import java.util.ArrayList;
import java.util.List;

/** Lists the TeamTable teams through CameraAdapter; a tap opens CropActivity. */
public class CameraActivity extends AppCompatActivity implements CameraAdapter.CameraAdpterOnclick {
    /**
     * Filled and shown only inside the query callback; until then the list has no adapter.
     */
    RecyclerView camera_recyclerview;
    /**
     * Created empty in onCreate before the query starts, so the callback always appends to a fresh
     * list.
     */
    ArrayList<CameraDatamodel> cameraDatamodelArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Team Camera");

        camera_recyclerview = findViewById(R.id.camera_recyclerview);
        cameraDatamodelArrayList = new ArrayList<>();

        ParseQuery<ParseObject> query = ParseQuery.getQuery("TeamTable");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // Each row needs TeamSortName and a TeamImg file, since getUrl is called on the
                // file directly.
                for (int i = 0; i < objects.size(); i++) {
                    cameraDatamodelArrayList.add(new CameraDatamodel(
                            objects.get(i).getString("TeamSortName"),
                            objects.get(i).getParseFile("TeamImg").getUrl()));
                }
                // Setting the adapter after the loop means the whole list appears at once;
                // CameraActivityTest waits for this adapter to appear before counting rows.
                camera_recyclerview.setLayoutManager(new LinearLayoutManager(CameraActivity.this));
                camera_recyclerview.setAdapter(new CameraAdapter(CameraActivity.this, cameraDatamodelArrayList));
            }
        });
    }

    @Override
    public void onclick(String teamname, String teameditimage) {
        startActivity(new Intent(CameraActivity.this, CropActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is treated as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
