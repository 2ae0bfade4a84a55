/*
 * Show listener whose onShow is empty, so showing the dialog triggers no action.
 */
package app.keyboard;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
    }
}
