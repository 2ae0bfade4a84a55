package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error (see AdStandIn). */
public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
