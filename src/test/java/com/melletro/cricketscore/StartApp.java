/*
 * Starts the app from its launcher activity and prints what it shows: the splash class, then the
 * home screen's class, title and visible text, the number of History pages, and the visible text
 * of the latest dialog. It waits for Admob_Key.AM_App_Id, then moves the clock on 3000 ms before
 * taking the next activity. print walks the view tree depth first, in child order.
 */
package com.melletro.cricketscore;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command (not part of the test run): starts the app from its launcher activity under
 * Robolectric, against the local backend, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity splash = AppRun.launch();
        System.out.println("== " + splash.getClass().getSimpleName());
        AppRun.await(() -> com.melletro.cricketscore.common.Admob_Key.AM_App_Id != null);
        AppRun.advance(3000);
        MainActivity home = AppRun.next(splash);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Waits for both the pager's adapter and a dialog, so the printout includes the History
        // pages and the dialog.
        AppRun.await(() -> pager.getAdapter() != null && ShadowDialog.getLatestDialog() != null);
        System.out.println("== " + home.getClass().getSimpleName() + ": " + home.getTitle());
        print(home.getWindow().getDecorView());
        System.out.println("== History pages: " + pager.getAdapter().getCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== Dialog");
        print(dialog.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out of the printout.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
