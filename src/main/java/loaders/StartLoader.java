package loaders;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.briteto.indonesianenglishab.StartActivity;

import app.keyboard.FullScreenAdCallback;

/**
 * The start button: shows the loaded interstitial first; without one it routes at once, the same
 * way FullScreenAdCallback(2) does when the ad is dismissed.
 */
public final class StartLoader implements View.OnClickListener {
    public final StartActivity activity;

    public StartLoader(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Null until an interstitial has loaded.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.show(activity);
            ad.setFullScreenContentCallback(new FullScreenAdCallback(2, this));
        } else {
            // No ad: runs the dismissal path at once, so routing is the same with or without an
            // ad.
            new FullScreenAdCallback(2, this).onAdDismissedFullScreenContent();
        }
    }
}
