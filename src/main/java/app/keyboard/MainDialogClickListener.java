/*
 * Dialog button listener for the main screen: mode 0 exits through MainActivity_02.exitClearingAd,
 * and any other mode opens this app's store listing in a Custom Tab.
 */
package app.keyboard;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.MainActivity_02;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity_02 activity;
    public final int mode;

    public MainDialogClickListener(MainActivity_02 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the button is identified only by the mode given at
        // construction.
        switch (this.mode) {
            case 0:
                MainActivity_02.exitClearingAd(activity);
                return;
            default:
                String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // OR-ing with 0xFF000000 sets the alpha byte, so a translucent 0x80123456 becomes
                // an opaque 0xFF123456 before it is used as the toolbar color.
                Integer colorInt = 0xFF000000 | ContextCompat.getColor(activity, R.color.colorPrimary);
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(colorInt).build());
                builder.build().launchUrl(activity, Uri.parse(url));
        }
    }
}
