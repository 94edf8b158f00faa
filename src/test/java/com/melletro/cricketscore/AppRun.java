package com.melletro.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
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

    /** Takes the device off the network: no active network, as the screens' checks see it. */
    public static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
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

    /**
     * Runs body with the server out of reach, as when the network or the server fails: plain HTTP
     * (Parse, Volley, Glide) goes through a proxy on a closed port, and Parse's open connections are
     * closed so that none is reused. Then brings the server back.
     */
    public static void serverDown(Runnable body) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        System.setProperty("http.nonProxyHosts", "");
        // Parse retries a failed request 4 times, waiting from 1 s up: here from 1 ms.
        parse(1L);
        try {
            body.run();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            parse(1000L);
        }
    }

    /** Waits for a failed load to close its dialog, then checks that the screen said so. */
    public static void saysLoadFailed(BooleanSupplier dialogClosed) {
        await(dialogClosed);
        assertEquals("Could not load, please try again", ShadowToast.getTextOfLatestToast());
    }

    /** Sets Parse's first retry delay and closes its idle connections, so none is reused. */
    private static void parse(long retryDelay) {
        try {
            Method delay = Class.forName("com.parse.ParseRequest").getMethod("setDefaultInitialRetryDelay", long.class);
            delay.setAccessible(true);
            delay.invoke(null, retryDelay);
            Class<?> plugins = Class.forName("com.parse.ParsePlugins");
            Method get = plugins.getDeclaredMethod("get");
            get.setAccessible(true);
            for (String name : new String[] {"restClient", "fileClient"}) {
                Method client = plugins.getDeclaredMethod(name);
                client.setAccessible(true);
                Object c = client.invoke(get.invoke(null));
                Field ok = c.getClass().getDeclaredField("okHttpClient");
                ok.setAccessible(true);
                ((OkHttpClient) ok.get(c)).connectionPool().evictAll();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A request to the local backend's REST API with its master key, as an admin's edit: e.g.
     * ("POST", "History", "{...}") adds a row, ("DELETE", "History/" + id, null) removes it.
     * Returns the reply.
     */
    public static JSONObject backend(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/classes/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Parse-Application-Id", "cricketscore");
            c.setRequestProperty("X-Parse-Master-Key", "cricketscore-master-key");
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes("UTF-8"));
                }
            }
            return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
