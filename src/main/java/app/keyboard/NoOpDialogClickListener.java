/*
 * Dialog click listener that ignores the dialog and the button and takes no action.
 */
package app.keyboard;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
