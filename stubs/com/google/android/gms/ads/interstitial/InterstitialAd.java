package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (see AdStandIn): a load answers "no
 * fill" unless a test turned fill on; a filled ad's show reports shown, then dismissed.
 */
public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        AdStandIn.answer(callback, new InterstitialAd() {
        });
    }

    public void show(Activity activity) {
        AdStandIn.show(this::getFullScreenContentCallback);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }
}
