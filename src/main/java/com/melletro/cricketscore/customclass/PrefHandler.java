/*
 * Wraps the private "cricketscore" SharedPreferences file and its single boolean key IsLogin.
 */
package com.melletro.cricketscore.customclass;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the "update prompt shown" flag in SharedPreferences. */
public class PrefHandler {
    SharedPreferences pref;

    public PrefHandler(Context context) {
        pref = context.getSharedPreferences("cricketscore", Context.MODE_PRIVATE);
    }

    /**
     * Reads false until setIsLogin has stored a value.
     */
    public boolean getIsLogin() { return pref.getBoolean("IsLogin", false); }
    /**
     * apply writes to disk asynchronously, but later reads from pref see the new value at once.
     */
    public void setIsLogin(boolean isLogin) { pref.edit().putBoolean("IsLogin", isLogin).apply(); }
}
