/*
 * Robolectric tests for the game menu and the link screens. Menu buttons must start their game
 * screens. On every game or link screen, the named button must send a view intent for the external
 * quiz page.
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.opens;
import static com.melletro.cricketscore.AppRun.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game menu and the link screens: each button opens its screen or the external page. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Test
    public void menuOpensGamesWhoseButtonsOpenThePage() {
        // "Play Game" leads to qureka and "Play & Win" to Qureka_second; each started screen is
        // built and its own button is checked.
        Activity menu = start(game.class);
        page(AppRun.start(opens(menu, "Play Game", qureka.class)), "Play Quiz");
        page(AppRun.start(opens(menu, "Play & Win", Qureka_second.class)), "Play & Win");
    }

    @Test
    public void qrecaAndCouponButtonsOpenThePage() {
        // ActivityQreca and ActivityCoupon are started directly, with no menu in front.
        page(start(ActivityQreca.class), "Play Quiz");
        page(start(ActivityCoupon.class), "Get Coupon");
    }

    /**
     * Starts the screen with a plain explicit intent and no extras.
     */
    private static Activity start(Class<?> screen) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * tap returns the next started intent, so a button that starts nothing returns null and the
     * assertions below throw.
     */
    private static void page(Activity screen, String button) {
        Intent i = tap(screen, button);
        // Checks both the action and the exact link, so a button that opens a different page
        // fails.
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://1063.win.qureka.com/", i.getDataString());
    }
}
