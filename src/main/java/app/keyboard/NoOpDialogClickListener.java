package app.keyboard;

import android.content.DialogInterface;

import com.briteto.indonesianenglishab.MainActivity_02;

/**
 * Dialog button handler that does nothing, leaving the dialog to its default handling.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = MainActivity_02.DEFAULT_INDEX;
    }
}
