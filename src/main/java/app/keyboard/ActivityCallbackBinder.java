/*
 * Routes the result of an interstitial ad load to one of several screens, chosen by an integer
 * kind fixed at construction. The ad SDK calls onAdLoaded or onAdFailedToLoad. The first hands the
 * ad to storeAd, and the second clears the target's interstitialAd field, so that field holds the
 * newest loaded ad, or null after a failure. Both methods use the same kind-to-class mapping, so
 * kind and target must be given as a matching pair.
 */
package app.keyboard;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.briteto.indonesianenglishab.KeyThemesActivity;
import com.briteto.indonesianenglishab.MainActivity_02;
import com.briteto.indonesianenglishab.StartActivity;
import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity;
import com.briteto.indonesianenglishab.poetryactivities.EmotionalPoetry;
import com.briteto.indonesianenglishab.poetryactivities.LoveAndRomanticShayari;
import com.briteto.indonesianenglishab.poetryactivities.SadBengaliShayari;
import com.briteto.indonesianenglishab.poetryactivities.StatusShayari;

/**
 * Interstitial ad load callback that stores the loaded ad on the target chosen by {@code kind},
 * and clears it again when loading fails.
 */
public final class ActivityCallbackBinder extends InterstitialAdLoadCallback {

    /**
     * kind selects the cast applied to target in every callback. A target that is not an instance
     * of the class for its kind fails with ClassCastException only when a callback runs, not here.
     */
    public ActivityCallbackBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the ad into the target's interstitialAd field. Kinds 1 to 7 each name one screen
     * class. Any other value, including negatives such as -1, falls to the default branch and is
     * treated as StatusShayari.
     */
    public final void storeAd(InterstitialAd interstitialAd) {
        switch (kind) {
            // Kind 0 keeps nothing: the cast only checks the target's type, and getClass throws
            // NullPointerException if the target is null.
            case 0:
                ((ThemesAdapter) target).getClass();
                break;
            case 1:
                ((KeyThemesActivity) target).interstitialAd = interstitialAd;
                break;
            case 2:
                ((MainActivity_02) target).interstitialAd = interstitialAd;
                break;
            case 3:
                ((StartActivity) target).interstitialAd = interstitialAd;
                break;
            case 4:
                ((CustomFontActivity) target).interstitialAd = interstitialAd;
                break;
            case 5:
                ((EmotionalPoetry) target).interstitialAd = interstitialAd;
                break;
            case 6:
                ((LoveAndRomanticShayari) target).interstitialAd = interstitialAd;
                break;
            case 7:
                ((SadBengaliShayari) target).interstitialAd = interstitialAd;
                break;
            default:
                ((StatusShayari) target).interstitialAd = interstitialAd;
                break;
        }
    }

    /**
     * Clears the same field that storeAd writes, so after a failed load the target sees null
     * instead of an older ad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                ((ThemesAdapter) target).getClass();
                break;
            case 1:
                ((KeyThemesActivity) target).interstitialAd = null;
                break;
            case 2:
                ((MainActivity_02) target).interstitialAd = null;
                break;
            case 3:
                ((StartActivity) target).interstitialAd = null;
                break;
            case 4:
                ((CustomFontActivity) target).interstitialAd = null;
                break;
            case 5:
                ((EmotionalPoetry) target).interstitialAd = null;
                break;
            case 6:
                ((LoveAndRomanticShayari) target).interstitialAd = null;
                break;
            case 7:
                ((SadBengaliShayari) target).interstitialAd = null;
                break;
            default:
                ((StatusShayari) target).interstitialAd = null;
                break;
        }
    }

    /**
     * Every branch calls storeAd with the same argument, so the result is the same for each kind
     * and the mapping is applied inside storeAd.
     */
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                storeAd(interstitialAd);
                break;
            case 1:
                storeAd(interstitialAd);
                break;
            case 2:
                storeAd(interstitialAd);
                break;
            case 3:
                storeAd(interstitialAd);
                break;
            case 4:
                storeAd(interstitialAd);
                break;
            case 5:
                storeAd(interstitialAd);
                break;
            case 6:
                storeAd(interstitialAd);
                break;
            case 7:
                storeAd(interstitialAd);
                break;
            default:
                storeAd(interstitialAd);
                break;
        }
    }

    public final int kind;

    public final Object target;
}
