/*
 * Drives the ad flows under Robolectric. Each test turns AdStandIn fill on, launches a screen,
 * runs the main looper with idle, and checks that the screen's next step waits for the ad's
 * callbacks. The After method resets fill and the static isShowingAd flag, so neither carries into
 * the next test.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.After;
import org.junit.Test;

import app.keyboard.ActivityCallbackBinder;

/** The ad flows, with the ad stand-in made to fill (the screens without an ad: Screen*Test). */
public class AdFlowTest extends ScreenBase {
    @After
    public void noFill() {
        AdStandIn.setFill(false);
        AppOpenManager.isShowingAd = false;
    }

    /**
     * Loads with an ActivityCallbackBinder of kind 2 bound to main; the tests below read the
     * result from main.interstitialAd. Idling delivers the load's answer.
     */
    static void loadInterstitial(MainActivity_02 main) {
        InterstitialAd.load(main, "unit", new AdRequest.Builder().build(), new ActivityCallbackBinder(2, main));
        idle();
    }

    /**
     * Class name taken from the intent that next returns for the given activity.
     */
    static String started(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    @Test
    public void mainMenuCardsOpenTheirScreenAfterTheAdAndLoadTheNext() {
        AdStandIn.setFill(true);
        MainActivity_02 main = launch(MainActivity_02.class);
        loadInterstitial(main);
        InterstitialAd first = main.interstitialAd;
        assertNotNull(first);

        main.findViewById(R.id.dictionaryAbleKeyboard).performClick();
        assertNull(next(main)); // the ad shows first
        // Idling runs the ad's dismissal. That starts the chosen screen and loads a fresh
        // interstitial, which the following asserts check.
        idle();
        assertEquals(DictionaryActivity.class.getName(), started(main));
        assertNotNull(main.interstitialAd);
        assertNotSame(first, main.interstitialAd);

        main.findViewById(R.id.keyboardShayari).performClick();
        assertNull(next(main));
        idle();
        assertEquals(PoetryActivity.class.getName(), started(main));
    }

    @Test
    public void themeAndFontScreensCloseAfterTheirAd() {
        AdStandIn.setFill(true);
        KeyThemesActivity themes = launch(KeyThemesActivity.class);
        assertNotNull(themes.interstitialAd);
        // Home does not finish the screen at once: the ad shows first. The screen finishes only
        // after idle, with its stored ad cleared.
        shadowOf(themes).clickMenuItem(android.R.id.home);
        assertFalse(themes.isFinishing());
        idle();
        assertNull(themes.interstitialAd);
        assertTrue(themes.isFinishing());

        CustomFontActivity fonts = launch(CustomFontActivity.class);
        assertNotNull(fonts.interstitialAd);
        shadowOf(fonts).clickMenuItem(android.R.id.home);
        assertFalse(fonts.isFinishing());
        idle();
        assertNull(fonts.interstitialAd);
        assertTrue(fonts.isFinishing());
    }

    @Test
    public void aFailedLoadClearsTheStoredAd() {
        MainActivity_02 main = launch(MainActivity_02.class);
        AdStandIn.setFill(true);
        loadInterstitial(main);
        assertNotNull(main.interstitialAd);
        // With fill off the second load fails, and that failure must clear the ad kept from the
        // first load.
        AdStandIn.setFill(false);
        loadInterstitial(main);
        assertNull(main.interstitialAd);
    }

    @Test
    public void appOpenAdShowsOneAtATimeAndTheNextLoadsAfterIt() {
        AdStandIn.setFill(true);
        MainActivity_02 front = launch(MainActivity_02.class);
        AppOpenManager manager = new AppOpenManager((MyApplication) front.getApplication());
        manager.showAdIfAvailable(front); // none loaded yet: fetches one
        idle();
        assertNotNull(manager.appOpenAd);

        // The counter sits in an array so that the anonymous ad can change it.
        int[] shows = {0};
        AppOpenAd ad = new AppOpenAd() { // stays on screen until the test closes it
            @Override
            public void show(Activity activity) {
                shows[0]++;
                getFullScreenContentCallback().onAdShowedFullScreenContent();
            }
        };
        manager.appOpenAd = ad;
        manager.showAdIfAvailable(front);
        // This second call comes while isShowingAd is still set by the first show, so the count
        // must stay at 1.
        manager.showAdIfAvailable(front);
        assertEquals(1, shows[0]);
        assertTrue(AppOpenManager.isShowingAd);

        // Dismissing by hand clears the flag at once. The replacement ad arrives only after idle.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }
}
