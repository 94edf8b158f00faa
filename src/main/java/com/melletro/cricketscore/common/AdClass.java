package com.melletro.cricketscore.common;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the ad network (none is reachable here): shows no interstitial, only starts the intent. */
public class AdClass {
    public static void LoadInteristrial(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
