/*
 * Starts CameraActivity against the local backend and waits for the Parse callback to fill the
 * list. It checks the row count, then taps the row showing "MI" and starts the requested
 * CropActivity. The test passes only if that screen shows "Crop".
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.find;
import static com.melletro.cricketscore.AppRun.opens;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Team camera lists the TeamTable teams; a tapped team opens the crop screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    @Test
    public void tappedTeamOpensCrop() {
        CameraActivity camera = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class));
        RecyclerView rv = camera.findViewById(R.id.camera_recyclerview);
        // The adapter is installed only inside the query callback, so its presence marks the end
        // of the load; await idles the main looper for up to 20 seconds.
        AppRun.await(() -> rv.getAdapter() != null);
        // Expects the backend's TeamTable to hold exactly eight teams, one of them with short name
        // MI.
        assertEquals(8, rv.getAdapter().getItemCount());
        find(AppRun.start(opens(camera, "MI", CropActivity.class)), "Crop");
    }
}
