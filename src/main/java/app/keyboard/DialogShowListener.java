package app.keyboard;

import android.content.DialogInterface;

import com.briteto.indonesianenglishab.MainActivity_02;

/**
 * Attached as a dialog's show listener and runs when the dialog appears.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
        int state = MainActivity_02.state;
    }
}
