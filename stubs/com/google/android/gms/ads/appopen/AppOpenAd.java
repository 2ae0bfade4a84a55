package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ad.AppOpenAdLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (see AdStandIn): a load runs the app's
 * AppOpenAdLoader, which answers "no fill" unless a test turned fill on; a filled ad's show
 * reports shown, then dismissed.
 */
public abstract class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        new AppOpenAdLoader(context, adUnitId, request, callback).run();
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
