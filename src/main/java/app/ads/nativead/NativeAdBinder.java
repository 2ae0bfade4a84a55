package app.ads.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The fonts screen's native-ad listener. The screen has no native-ad view, so a loaded ad is not
 * shown; the constructor arguments are ignored.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    /**
     * type and activity are not stored, so any values are accepted.
     */
    public NativeAdBinder(int type, Activity activity) {
    }

    /**
     * Empty: nothing keeps the ad, since there is no view to bind it to.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
    }
}
