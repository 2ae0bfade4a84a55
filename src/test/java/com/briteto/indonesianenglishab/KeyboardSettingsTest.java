/*
 * Drives the keyboard service from KeyboardServiceBase against a real text field. It checks that
 * preference changes take effect without restarting input, that hardware key presses compose text
 * like on-screen keys, that moving the cursor ends the composing word, and that a speech result is
 * inserted at the cursor. Each test starts a fresh service with start and calls sync after each
 * change so the service sees the field's selection.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

/** Settings followed at once, hardware keys, cursor moves, voice results. */
public class KeyboardSettingsTest extends KeyboardServiceBase {

    @Test
    public void settingsApplyAtOnce() {
        start(InputType.TYPE_CLASS_TEXT);
        // The preferences are written after start, so passing assertions show the change is picked
        // up without restarting input; commit writes before typing begins.
        prefs().edit().putBoolean("prefPrediction", false).putBoolean("prefVibrate", true).commit();
        type("ru");
        assertEquals("ru", text());
        // With prediction off no composing span is left, and getComposingSpanStart returns -1 when
        // the text has none.
        assertEquals(-1, composingStart());
        assertEquals(View.INVISIBLE, ime.suggestionList.getVisibility());
        // The vibrator shadow records the duration of the last vibration, so 70 ms is what a key
        // press asks for once vibration is on.
        assertEquals(70, shadowOf(ime.vibrator).getMilliseconds());
    }

    @Test
    public void hardwareKeysCursorMovesAndVoiceResults() {
        start(InputType.TYPE_CLASS_TEXT);
        for (int code : new int[]{KeyEvent.KEYCODE_R, KeyEvent.KEYCODE_U}) {
            // True means the service consumed the key, so the letter goes through the keyboard's
            // composing path and not straight to the field.
            assertTrue(ime.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            sync();
        }
        assertEquals("ru", text());
        // Composing start 0 means "ru" is still one uncommitted word covering the whole text.
        assertEquals(0, composingStart());

        // Moving the cursor to 0 and reporting it through sync makes the service drop the
        // composing word, which empties both the span and its composing buffer.
        field.setSelection(0);
        sync();
        assertEquals(-1, composingStart());
        assertEquals(0, ime.composing.length());

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("halo")));
        // The latest recognizer is the one the service created. Its result goes in at the cursor,
        // which sits at 0, so "halo" lands before "ru" and the cursor ends after it at 4.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("haloru", text());
        assertEquals(4, field.getSelectionEnd());
        // With nothing composing, Enter is not consumed and onKeyDown returns false.
        assertFalse(ime.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(ime.composing.length() > 0);
    }
}
