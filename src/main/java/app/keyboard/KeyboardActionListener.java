/*
 * Handles clicks on keyboard toolbar buttons; the action number fixed at construction decides what
 * a tap does. Action 0 opens StartActivity and 1 copies the whole field to the clipboard. Action 2
 * opens MainActivity_02, and 3 sends a speech language-details broadcast, then tries to switch to
 * a voice-search input method. Action 4 shows the emoji popup, and any other value swaps in the
 * famous-words keyboard. Every branch works through the AbaMainKeyboardView it was given, using
 * its input connection, system services, window or keyboard fields.
 */
package app.keyboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.briteto.indonesianenglishab.AbaKeyboardView;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;
import com.briteto.indonesianenglishab.MainActivity_02;
import com.briteto.indonesianenglishab.StartActivity;

import java.util.ArrayList;
import java.util.List;

import speech.ResultReceiver;

public final class KeyboardActionListener implements View.OnClickListener {
    public final int action;
    public final AbaMainKeyboardView keyboardView;

    public KeyboardActionListener(AbaMainKeyboardView keyboardView, int action) {
        this.action = action;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onClick(View view) {
        final int action = this.action;
        final AbaMainKeyboardView keyboardView = this.keyboardView;
        switch(action) {
            case 0:
                ArrayList commonWords = AbaMainKeyboardView.commonWords;
                keyboardView.getClass();
                    Intent intent = new Intent(keyboardView, StartActivity.class);
                    // NEW_TASK is needed because the activity is started from the keyboard service
                    // context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    keyboardView.startActivity(intent);
            break;
            case 1:
                commonWords = AbaMainKeyboardView.commonWords;
                // Extraction uses a default request and flags 0. If the editor returns null, or
                // text that is null, nothing happens at all, not even a toast.
                ExtractedText extractedText = keyboardView.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                if (extractedText != null) {
                    CharSequence rawText = extractedText.text;
                    if (rawText != null) {
                        int length = rawText.length();
                        // Selects from 0 to the text length, so everything extracted is selected
                        // before it is read back. For example, "hello" selects 0 to 5.
                        keyboardView.getCurrentInputConnection().setSelection(0, length);
                        CharSequence selectedText = keyboardView.getCurrentInputConnection().getSelectedText(0);
                        ClipboardManager clipboardManager = (ClipboardManager) keyboardView.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The toast defaults to "Nothing to copy" and changes to "Text Copied"
                        // only when the editor returns a selection and it has been placed on the
                        // clipboard.
                        CharSequence result = "Nothing to copy";
                        if (selectedText != null) {
                            ClipData clipData = ClipData.newPlainText("newtext", selectedText.toString());
                            clipboardManager.setPrimaryClip(clipData);
                            result = "Text Copied";
                        }
                        Toast.makeText(keyboardView, result, Toast.LENGTH_SHORT).show();
                    }
                }
            break;
            case 2:
                commonWords = AbaMainKeyboardView.commonWords;
                keyboardView.getClass();
                intent = new Intent(keyboardView, MainActivity_02.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same launch pattern as action 0, with MainActivity_02 as the target.
                keyboardView.startActivity(intent);
            break;
            case 3:
                commonWords = AbaMainKeyboardView.commonWords;
                intent = new Intent("android.speech.action.GET_LANGUAGE_DETAILS");
                ResultReceiver rr = new ResultReceiver(keyboardView);
                // The ordered broadcast starts with RESULT_OK and no extras. The final result is
                // delivered to a ResultReceiver built with the keyboard service.
                keyboardView.sendOrderedBroadcast(intent, null, rr, null, Activity.RESULT_OK, null, null);
                InputMethodManager imeManager = (InputMethodManager) keyboardView.getSystemService(Context.INPUT_METHOD_SERVICE);
                final List list = imeManager.getInputMethodList();
                String id = null;
                boolean enabled = false;
                // Stops at the first input method whose id contains the voice-search package text.
                // If the loop runs out without a match, id still holds the last id examined.
                for (Object obj : list) {
                    id = ((InputMethodInfo) obj).getId();
                    enabled = id.contains("com.google.android.voicesearch");
                    if (enabled) {
                        break;
                    }
                }
                // Clears the leftover id when nothing matched, so a non-matching input method is
                // never selected. An empty list also ends up here with id null.
                if (!enabled) {
                    id = null;
                }

                if(id != null) {
                    // setInputMethod needs the token of the keyboard's own window in order to
                    // switch the active input method away from this keyboard.
                    final IBinder imeToken = keyboardView.getWindow().getWindow().getAttributes().token;
                    imeManager.setInputMethod(imeToken, id);
                } else {
                    Toast.makeText(keyboardView.getApplicationContext(), "Sorry! \n" +
                            "This device dos'nt support Voice Typing!", Toast.LENGTH_SHORT).show();
                }
            break;
            case 4:
                commonWords = AbaMainKeyboardView.commonWords;
                // Only this call is made; the popup's contents and placement are left to
                // showEmojiPopup.
                keyboardView.showEmojiPopup();
            break;
            default:
                commonWords = AbaMainKeyboardView.commonWords;
                final AbaKeyboardView keyboardA = keyboardView.keyboardView;
                // The swap happens only when the service's keyboard view exists. The result of
                // getKeyboard is discarded, so only setKeyboard has an effect.
                if(keyboardA != null) {
                    keyboardA.getKeyboard();
                    keyboardA.setKeyboard(keyboardView.famousWordsKeyboardA);
                }
        }
    }
}
