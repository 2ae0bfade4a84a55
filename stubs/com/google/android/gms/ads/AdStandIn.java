package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Stand-in for the Google Mobile Ads SDK, which the registries here do not serve: the fill switch
 * and the load and show answers that the stand-in ad classes share. Every load answers "no fill"
 * unless a test's own call turns fill on.
 */
public final class AdStandIn {
    private static boolean fill;

    private AdStandIn() {
    }

    /** For tests only: true makes later loads fill. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static boolean fills() {
        return fill;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3);
    }

    /** Answers a load on the main thread: the ad when fill is on, else the "no fill" error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void answer(AdLoadCallback callback, Object ad) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /**
     * The ad shows, then the user closes it. Each step reads the ad's callback when it runs, as
     * callers set it right after show().
     */
    public static void show(Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdShowedFullScreenContent();
            }
        });
        post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }

    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
