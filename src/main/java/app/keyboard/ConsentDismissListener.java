/*
 * Runs when the consent form closes. A form error is logged with its code and message. Then ads
 * are loaded whenever the consent state allows ad requests, whether or not an error occurred.
 */
package app.keyboard;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.briteto.indonesianenglishab.StartActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StartActivity activity;

    public ConsentDismissListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        StartActivity startActivity = this.activity;
        if (formError != null) {
            startActivity.getClass();
            Log.w("StartActivity", String.format("%s: %s", new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}));
        }
        if (startActivity.consentInformation.canRequestAds()) {
            startActivity.loadAds();
        }
    }
}
