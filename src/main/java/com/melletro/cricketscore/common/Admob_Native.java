package com.melletro.cricketscore.common;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the ad network (none is reachable here): every ad slot is left empty. */
public class Admob_Native {
    public Admob_Native(Activity activity) {
    }

    public void Native_Banner(FrameLayout frameLayout) {
    }

    public void Adaptive_Banner(FrameLayout frameLayout) {
    }

    public void Native_Ads(FrameLayout frameLayout) {
    }
}
