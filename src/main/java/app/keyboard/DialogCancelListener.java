/*
 * Exits the app through MainActivity_02.exitApp whenever the dialog it is attached to is
 * cancelled.
 */
package app.keyboard;

import android.content.DialogInterface;

import com.briteto.indonesianenglishab.MainActivity_02;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity_02 activity;
    public DialogCancelListener(MainActivity_02 instance) {
        activity = instance;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MainActivity_02.exitApp(activity);
    }
}
