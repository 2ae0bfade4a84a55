/*
 * Tests the start screen. With ads filling, it loads an interstitial and shows a loading view,
 * then the ready view after a delay; the start button shows the ad and routes once it closes.
 * Without an ad the button routes at once by keyboard state. Enabled and chosen goes to the main
 * menu, not enabled goes to the dashboard, and enabled but not chosen stays. AdStandIn's fill
 * setting is static, so noFill resets it after each test.
 */
package com.briteto.indonesianenglishab;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdStandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

public class ScreenStartTest extends ScreenBase {
    @After
    public void noFill() {
        AdStandIn.setFill(false);
    }

    @Test
    public void consentLoadsTheAdThenReadyViewAndStartShowsItAndRoutes() {
        AdStandIn.setFill(true);
        keyboard(false, false);
        StartActivity start = launch(StartActivity.class);
        // consent given through the stand-in: the interstitial is loaded
        assertNotNull(start.interstitialAd);
        assertEquals(View.VISIBLE, start.loadingView.getVisibility());
        assertEquals(View.INVISIBLE, start.readyView.getVisibility());
        // The ready view appears only after a delayed swap, and idleFor advances the clock one
        // second and runs what becomes due.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, start.readyView.getVisibility());
        assertEquals(View.INVISIBLE, start.loadingView.getVisibility());

        start.readyView.performClick();
        // Clicking ready starts nothing at once, because the next screen waits for the ad to be
        // dismissed.
        assertNull(next(start));
        idle(); // the ad shows, then is closed
        assertNull(start.interstitialAd);
        // The keyboard is not enabled, so after the ad the screen routes to the dashboard and
        // finishes.
        assertEquals(DashBrdActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void startButtonWithoutAdRoutesByKeyboardState() {
        keyboard(true, true);
        StartActivity start = launch(StartActivity.class);
        // Fill is off here, so no interstitial is held and the button routes directly.
        assertNull(start.interstitialAd);
        start.readyView.performClick();
        assertEquals(MainActivity_02.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());

        keyboard(false, false);
        // A fresh StartActivity is launched for each case because the previous one has finished.
        start = launch(StartActivity.class);
        start.readyView.performClick();
        assertEquals(DashBrdActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());

        keyboard(true, false); // enabled but not chosen: stays
        start = launch(StartActivity.class);
        start.readyView.performClick();
        assertNull(next(start));
        assertFalse(start.isFinishing());
    }
}
