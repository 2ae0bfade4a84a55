package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad (see com.google.android.gms.ads.AdStandIn). */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
