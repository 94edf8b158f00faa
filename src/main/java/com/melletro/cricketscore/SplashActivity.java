/*
 * Checks connectivity first, then downloads a JSON config from config_url and copies eight ad ids
 * from it into Admob_Key's static fields. When offline, a dialog that cannot be cancelled stays up
 * until OK is tapped while a network is available. A parsed response waits three seconds before
 * openHome, while a parse error or a failed request calls it at once. Every path ends in openHome,
 * which passes the MainActivity intent to AdClass.
 */
package com.melletro.cricketscore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melletro.cricketscore.common.AdClass;
import com.melletro.cricketscore.common.Admob_Key;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (isNetworkAvailable(SplashActivity.this)) {
            NetworkAvailable();

        } else {
            final Dialog dialog = new Dialog(SplashActivity.this, R.style.MyDialog2);
            // Cannot be cancelled, so Back and outside taps cannot close it; only the OK handler
            // can.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_network);

            TextView txt_ok = dialog.findViewById(R.id.ok);

            txt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping OK while still offline does nothing and the dialog stays, so the
                    // user can retry as often as needed.
                    if (isNetworkAvailable(SplashActivity.this)) {
                        dialog.dismiss();
                        NetworkAvailable();
                    }
                }
            });
            dialog.show();
        }
    }

    private void NetworkAvailable() {
        // Creates a new Volley queue on each call. The request starts when it is added at the end.
        RequestQueue rq = Volley.newRequestQueue(SplashActivity.this);
        StringRequest postRequest = new StringRequest(Request.Method.GET,
                getString(R.string.config_url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Logs the raw config body before parsing.
                        Log.d("Log", response);


                        // All eight keys are read before any is stored, so a missing key throws
                        // before Admob_Key is changed, and the app goes on without ad ids.
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String admob_appid = jsonObject.getString("admob_appid");
                            String admob_bannrid = jsonObject.getString("admob_bannrid");
                            String admob_nativeid = jsonObject.getString("admob_nativeid");
                            String admob_interid = jsonObject.getString("admob_interid");
                            String fb_banner = jsonObject.getString("fb_banner");
                            String fb_native = jsonObject.getString("fb_native");
                            String fb_inter = jsonObject.getString("fb_inter");
                            String fb_native_banner = jsonObject.getString("fb_native_banner");

                            // Each key is copied to its matching Admob_Key field. Note that the
                            // interstitial and native values are read in a different order than
                            // they are stored, so the pairing must be kept by name.
                            Admob_Key.AM_App_Id = admob_appid;
                            Admob_Key.AM_Banner_Id = admob_bannrid;
                            Admob_Key.AM_Interstitial_Id = admob_interid;
                            Admob_Key.AM_Native_Advance_Id = admob_nativeid;

                            Admob_Key.FB_Banner = fb_banner;
                            Admob_Key.FB_Interstitial_Id = fb_inter;
                            Admob_Key.FB_Native = fb_native;
                            Admob_Key.FB_Native_Banner = fb_native_banner;


                            // The Handler binds to the thread delivering this response, which for
                            // Volley is the main thread. openHome therefore runs there after a
                            // 3000 ms pause.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                        openHome();
                                }
                            }, 3000);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            openHome();

                        }
                    }
                },
                new Response.ErrorListener() {
                    // A failed request leaves Admob_Key unset and the app goes on.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        openHome();

                    }
                }
        );
        // Adding the request to the queue sends it; the listeners above fire later.
        rq.add(postRequest);
    }

    /** Hands the MainActivity intent to AdClass.LoadInteristrial. */
    private void openHome() {
        // Every outcome of the config request ends here. The flag turns off the transition
        // animation, and whether and when MainActivity starts is left to AdClass.LoadInteristrial.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        AdClass.LoadInteristrial(SplashActivity.this, intent);
    }

    /**
     * True only when an active network exists and reports itself connected. Used both for the
     * first check and for each OK tap on the offline dialog.
     */
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
