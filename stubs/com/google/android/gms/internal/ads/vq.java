package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's internal error reporter that app.ad.AppOpenAdLoader
 * uses (see com.google.android.gms.ads.AdStandIn): it logs what it is given.
 */
public final class vq {
    private static final vq REPORTER = new vq();

    public static vq a(Context context) {
        return REPORTER;
    }

    public void d(String tag, Throwable e) {
        Log.w("Ads", tag, e);
    }
}
