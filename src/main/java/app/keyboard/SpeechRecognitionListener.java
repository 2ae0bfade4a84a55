/*
 * Inserts recognized speech into the focused editor. Of all the recognizer callbacks, only
 * onResults acts, committing the first result through the keyboard service's current input
 * connection. Errors, partial results and level changes are ignored, so a failed recognition
 * inserts nothing.
 */
package app.keyboard;

import android.os.Bundle;
import android.speech.RecognitionListener;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final AbaMainKeyboardView keyboardView;

    public SpeechRecognitionListener(AbaMainKeyboardView abaMainKeyboardView) {
        this.keyboardView = abaMainKeyboardView;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        ArrayList arrayList;
        if (bundle != null) {
            // This is the standard SpeechRecognizer results key. A null bundle, a missing key or
            // an empty list commits nothing.
            arrayList = bundle.getStringArrayList("results_recognition");
        } else {
            arrayList = null;
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            // A cursor position of 1 places the cursor after the inserted text.
            this.keyboardView.getCurrentInputConnection().commitText((CharSequence) arrayList.get(0), 1);
        }
    }

    @Override
    public final void onRmsChanged(float f) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }
}
