/*
 * Handles a picked entry by committing the current composing text followed by the entry's text,
 * then appending the entry's text to the composing buffer as well. A null entry is ignored.
 */
package app.keyboard;

import android.view.inputmethod.InputConnection;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import callbacks.OnEntryPickListener;
import entries.Entry;

public final class SuggestionCommitListener implements OnEntryPickListener {
    public final AbaMainKeyboardView keyboardView;

    public SuggestionCommitListener(AbaMainKeyboardView abaMainKeyboardView) {
        this.keyboardView = abaMainKeyboardView;
    }

    @Override
    public final void onEntryPicked(Entry entry) {
        if (entry != null) {
            AbaMainKeyboardView abaMainKeyboardView = this.keyboardView;
            InputConnection currentInputConnection = abaMainKeyboardView.getCurrentInputConnection();
            StringBuilder sb = abaMainKeyboardView.composing;
            // The copy leaves the shared buffer unchanged until the commit is sent. With composing
            // ab and entry text c, abc is committed, and the buffer then holds abc.
            StringBuilder text = new StringBuilder(String.valueOf(sb));
            text.append(entry.text);
            currentInputConnection.commitText(text.toString(), 1);
            sb.append(entry.text);
        }
    }
}
