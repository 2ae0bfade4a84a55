/*
 * Receives the outcome of an app-open ad load. A loaded ad is stored in the manager's appOpenAd
 * field, and a failure is ignored, leaving that field as it was.
 */
package app.keyboard;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.briteto.indonesianenglishab.AppOpenManager;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.manager.appOpenAd = appOpenAd;
    }
}
