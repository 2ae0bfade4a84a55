/*
 * Reacts to a full-screen ad's lifecycle for four owners chosen by type: 0 an app-open manager, 1
 * a themes screen, 2 a start loader's activity, and any other value a custom font screen. For
 * types 1, 2 and the rest, dismissal and failure to show lead to the same navigation: the screen
 * finishes or, in the start flow, hands over to the next screen.
 */
package app.keyboard;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.briteto.indonesianenglishab.AppOpenManager;
import com.briteto.indonesianenglishab.DashBrdActivity;
import com.briteto.indonesianenglishab.KeyThemesActivity;
import com.briteto.indonesianenglishab.MainActivity_02;
import com.briteto.indonesianenglishab.StartActivity;
import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity;

import loaders.StartLoader;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int type;
    /**
     * Cast to the owner matching type inside each callback, so a mismatched pair throws
     * ClassCastException when the ad event arrives.
     */
    public final Object target;

    public FullScreenAdCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                // Clearing the used ad and the static showing flag before fetchAd lets a fresh ad
                // be loaded into the manager.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd();
                return;
            case 1:
                ((KeyThemesActivity) obj).finish();
                return;
            case 2:
                StartLoader startLoader = (StartLoader) obj;
                ((StartActivity) startLoader.activity).interstitialAd = null;
                // Routing after the ad: with the keyboard enabled and selected, MainActivity_02
                // opens and this screen finishes. If it is enabled but not selected, the start
                // screen stays. If it is not enabled, DashBrdActivity opens and this screen
                // finishes.
                if (((StartActivity) startLoader.activity).isKeyboardEnabled()) {
                    if (((StartActivity) startLoader.activity).isKeyboardSelected()) {
                        ((StartActivity) startLoader.activity).startActivity(new Intent((StartActivity) startLoader.activity, MainActivity_02.class));
                        ((StartActivity) startLoader.activity).finish();
                        return;
                    }
                    return;
                }
                ((StartActivity) startLoader.activity).startActivity(new Intent((StartActivity) startLoader.activity, DashBrdActivity.class));
                ((StartActivity) startLoader.activity).finish();
                return;
            default:
                ((CustomFontActivity) obj).finish();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Same routing as on dismissal, except type 0 does nothing, so appOpenAd and isShowingAd
        // keep their values.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                ((KeyThemesActivity) obj).finish();
                return;
            case 2:
                StartLoader startLoader = (StartLoader) obj;
                ((StartActivity) startLoader.activity).interstitialAd = null;
                if (((StartActivity) startLoader.activity).isKeyboardEnabled()) {
                    if (((StartActivity) startLoader.activity).isKeyboardSelected()) {
                        ((StartActivity) startLoader.activity).startActivity(new Intent((StartActivity) startLoader.activity, MainActivity_02.class));
                        ((StartActivity) startLoader.activity).finish();
                        return;
                    }
                    return;
                }
                ((StartActivity) startLoader.activity).startActivity(new Intent((StartActivity) startLoader.activity, DashBrdActivity.class));
                ((StartActivity) startLoader.activity).finish();
                return;
            default:
                ((CustomFontActivity) obj).finish();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Type 0 raises the shared showing flag. The other types drop their interstitial reference
        // once the ad shows, so that ad object is not shown again.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The flag is static, so every AppOpenManager shares it, and dismissal resets it.
                AppOpenManager.isShowingAd = true;
                return;
            case 1:
                ((KeyThemesActivity) obj).interstitialAd = null;
                return;
            case 2:
                ((StartActivity) ((StartLoader) obj).activity).interstitialAd = null;
                return;
            default:
                ((CustomFontActivity) obj).interstitialAd = null;
                return;
        }
    }
}
