package com.melletro.cricketscore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test helper: runs screens the way the app starts them, against the local backend. */
public final class AppRun {
    private AppRun() {
    }

    /** Idles the main looper (where Parse and Volley answer) until cond holds, for up to 20 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets main-looper time pass, e.g. the splash's 3 s delay. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Starts the launcher activity the way the phone's launcher does. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melletro.cricketscore");
        return start(intent);
    }

    /** Starts the activity an intent names (as the system would after startActivity). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the next activity that from asked for; fails if it asked for none. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start(intent);
    }

    /** The first view under root showing text, or with it as content description. */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    public static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks what shows text (or its clickable parent), as a finger would; returns the intent it started. */
    public static Intent tap(Activity a, String text) {
        View v = find(a, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    public static Intent opens(Activity a, String text, Class<?> screen) {
        Intent i = tap(a, text);
        assertTrue(screen.getName(), i != null && screen.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    public static void lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
