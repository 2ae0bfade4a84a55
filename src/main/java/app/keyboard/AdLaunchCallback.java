/*
 * Full-screen ad callback for MainActivity_02 that opens the next screen once an interstitial is
 * finished with. Mode 0 leads to DictionaryActivity and every other mode leads to PoetryActivity.
 * After a dismissal it also starts loading a new interstitial with a fresh request. After a
 * failure to show it only navigates. Once the ad is shown it clears the activity's interstitialAd
 * field.
 */
package app.keyboard;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.DictionaryActivity;
import com.briteto.indonesianenglishab.MainActivity_02;
import com.briteto.indonesianenglishab.PoetryActivity;

public final class AdLaunchCallback extends FullScreenContentCallback {
	public final int mode;
	public final MainActivity_02 activity;

	public AdLaunchCallback(MainActivity_02 instance, int mode) {
		this.mode = mode;
		activity = instance;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		final int mode = this.mode;
		final MainActivity_02 activity = this.activity;
		switch (mode) {
			case 0:
				// FLAG_ACTIVITY_NEW_TASK lets the launch work from the application context used
				// here, which is not an Activity.
				Intent intent = new Intent(activity.getApplicationContext(), DictionaryActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);

				String adUnitId = activity.getString(R.string.interstitia_ad);
				AdRequest adRequest = new AdRequest.Builder().build();
				// Loads the next interstitial right after navigating, so one can be ready for the
				// next launch. A mode-2 ActivityCallbackBinder bound to the same activity is
				// passed as the load callback.
				InterstitialAd.load(activity, adUnitId, adRequest, new ActivityCallbackBinder(2, activity));
			break;
			default:
				intent = new Intent(activity.getApplicationContext(), PoetryActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);

				adUnitId = activity.getString(R.string.interstitia_ad);
				adRequest = new AdRequest.Builder().build();
				// Apart from the target screen, this branch is the same as mode 0: same unit id,
				// fresh request and mode-2 binder.
				InterstitialAd.load(activity, adUnitId, adRequest, new ActivityCallbackBinder(2, activity));
			break;
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		final int mode = this.mode;
		final MainActivity_02 activity = this.activity;
		switch (mode) {
			case 0:
				// No reload happens on this path. The interstitialAd field is not touched, and the
				// method only navigates.
				Intent intent = new Intent(activity.getApplicationContext(), DictionaryActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			break;
			default:
				intent = new Intent(activity.getApplicationContext(), PoetryActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			break;
		}
	}

	@Override
	public void onAdShowedFullScreenContent() {
		final int mode = this.mode;
		final MainActivity_02 activity = this.activity;
		switch (mode) {
			case 0:
				// Clearing the field as soon as the ad appears means the same ad object is not
				// shown again. Both branches do the same thing, so mode makes no difference in
				// this method.
				activity.interstitialAd = null;
				Utils.release(null);
			break;
			default:
				activity.interstitialAd = null;
				Utils.release(null);
			break;
		}
	}
}
