package com.melletro.cricketscore.common;

/** Ad unit ids, filled by SplashActivity from the remote config. */
public class Admob_Key {
    public static String AM_App_Id, AM_Banner_Id, AM_Interstitial_Id, AM_Native_Advance_Id;
    public static String FB_Banner, FB_Interstitial_Id, FB_Native, FB_Native_Banner;
}
