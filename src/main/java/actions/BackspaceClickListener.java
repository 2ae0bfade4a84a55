package actions;

import android.view.View;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;

// The emoji popup's backspace: deletes through the keyboard service like its own delete key.
public final class BackspaceClickListener implements View.OnClickListener {
    public final AbaMainKeyboardView service;

    /**
     * type is not read; every tap deletes through service.handleBackspace.
     */
    public BackspaceClickListener(int type, AbaMainKeyboardView service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.handleBackspace();
    }
}
