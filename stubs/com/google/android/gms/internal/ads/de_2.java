package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's internal app-open loader that app.ad.AppOpenAdLoader
 * runs (see com.google.android.gms.ads.AdStandIn): answers "no fill" unless a test turned fill on.
 */
public final class de_2 {
    private final AdLoadCallback callback;

    public de_2(Context context, String adUnitId, Object requestData, int loadType, AdLoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        AdStandIn.answer(callback, new AppOpenAd() {
        });
    }
}
