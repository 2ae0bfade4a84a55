/*
 * Handles clicks on the settings screen by mode: 0 acts like the back button, 1 opens this app's
 * store listing, and any other mode shares a text link through a chooser.
 */
package app.keyboard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briteto.indonesianenglishab.KeyAbaSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final KeyAbaSettingsActivity activity;
    public final int mode;

    public SettingsClickListener(KeyAbaSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                // Unlike the share branch, this start is not wrapped in try, so an exception from
                // startActivity reaches the caller.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return;
            default:
                String str2 = "\n Try this amazing Keybaord \n \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str2);
                    // The chooser gets a null title. Any exception while starting it is swallowed,
                    // and the click then does nothing.
                    activity.startActivity(Intent.createChooser(intent, null));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
