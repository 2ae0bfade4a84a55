/*
 * Each test starts the service on a field with a given input type and, when given, an editor
 * action, then sends keys or gestures. It then reads back the field's text and where its composing
 * span starts, which is -1 once nothing is composing.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** Delete and hide, enter, word prediction, the candidates bar. */
public class KeyboardEditingTest extends KeyboardServiceBase {

    @Test
    public void deleteWorksOnTheWordThenTheFieldAndHideCommitsTheWord() {
        start(InputType.TYPE_CLASS_TEXT);
        field.setText("ab");
        field.setSelection(2);
        type("ru");
        // With "ru" composing after "ab", delete trims the word to "r", so the field reads "abr".
        key(-5);
        assertEquals("abr", text());
        // After swipeLeft only "ab" is left. The next delete, with no word composing, removes the
        // field's own "b".
        ime.swipeLeft();
        sync();
        assertEquals("ab", text());
        key(-5);
        assertEquals("a", text());
        type(" ruma");
        // Key -3 and a swipe down each commit the composing "ruma" as "rumah", leaving no
        // composing span.
        key(-3);
        type(" ruma");
        ime.swipeDown();
        sync();
        assertEquals("a rumah rumah", text());
        assertEquals(-1, composingStart());
    }

    @Test
    public void enterTypesANewlineOrPerformsTheFieldsAction() {
        // A multi-line field sets IME_FLAG_NO_ENTER_ACTION: under that mask enter types a newline.
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_SEARCH);
        type("ru");
        // The newline follows the composing word, and the enter key keeps the plain enter icon.
        key('\n');
        assertEquals("ru\n", text());
        assertEquals(R.drawable.enter, shadowOf(ime.alphaKeyboardA.enterKey.icon).getCreatedFromResId());

        // Without the multi-line flag, the search action goes to the field's editor-action
        // listener, which records its id. "ru" stays as typed, nothing is composing, and the key
        // shows the search icon.
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        int[] action = {0};
        field.setOnEditorActionListener((view, actionId, event) -> (action[0] = actionId) > 0);
        type("ru");
        key('\n');
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);
        assertEquals("ru", text());
        assertEquals(-1, composingStart());
        assertEquals(R.drawable.search_24px, shadowOf(ime.alphaKeyboardA.enterKey.icon).getCreatedFromResId());
    }

    @Test
    public void typedWordIsComposedWithDictionarySuggestionsAndATapCommitsOne() {
        start(InputType.TYPE_CLASS_TEXT);
        type("Rum");
        assertEquals("Rum", text());
        assertEquals(0, composingStart());
        assertEquals(View.VISIBLE, ime.suggestionList.getVisibility());
        // Suggestions keep the typed capital: every word starts with "Rum", and "Rumah" is among
        // them.
        List<?> words = ime.adapter.words;
        assertTrue(words.contains("Rumah"));
        for (Object word : words) {
            assertTrue((String) word, ((String) word).startsWith("Rum"));
        }
        // Tapping "Rumah" replaces the composing "Rum" and adds a space.
        ime.suggestionList.findViewHolderForAdapterPosition(words.indexOf("Rumah")).itemView.performClick();
        sync();
        assertEquals("Rumah ", text());
        assertEquals(-1, composingStart());
    }

    @Test
    @Config(qualifiers = "land")
    public void fullScreenCompletionsShowInTheCandidatesBarAndATapPicksOne() {
        // Landscape plus an auto-complete field puts the service in full screen, where the app's
        // completions fill the words bar.
        app = Robolectric.buildActivity(android.app.Activity.class).setup();
        CompletionInfo[] picked = {null};
        EditText autoComplete = new EditText(app.get()) {
            @Override
            public void onCommitCompletion(CompletionInfo completion) {
                picked[0] = completion;
            }
        };
        autoComplete.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        startOn(autoComplete);
        restart();
        assertTrue(ime.isFullscreenMode());
        ime.onDisplayCompletions(new CompletionInfo[]{
                new CompletionInfo(1, 0, "Jakarta"), new CompletionInfo(2, 1, "Bandung")});
        assertEquals(List.of("Jakarta", "Bandung"), ime.wordsBar.getSuggestions());
        // Each frame draws the bar, which lays out and hit-tests the words.
        Canvas frame = new Canvas(Bitmap.createBitmap(800, 60, Bitmap.Config.ARGB_8888));
        ime.wordsBar.draw(frame);
        // wordOffsets come from a draw. x is 10 pixels inside the second word, so the press lands
        // on "Bandung" and reaches the field's onCommitCompletion.
        int x = ime.wordsBar.wordOffsets[1] + 10;
        long now = SystemClock.uptimeMillis();
        ime.wordsBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        ime.wordsBar.draw(frame);
        ime.wordsBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals("Bandung", picked[0].getText());
    }
}
