/*
 * Checks which CustomKeyboard page the service shows after each key code, comparing by identity
 * against the service's page fields. It also checks what the letters type on those pages.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.Button;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;

import app.keyboard.CustomKeyboard;

/** Letters, shift, language switch and symbol pages. */
public class KeyboardLettersTest extends KeyboardServiceBase {

    @Test
    public void indonesianLettersWithOneShotShiftedPage() {
        start(InputType.TYPE_CLASS_TEXT);
        assertSame(ime.alphaKeyboardA, shown());
        type("ku");
        // -1 shifts to the B page for one letter only. After "K" the A page is back, so "a" stays
        // lower case.
        key(-1);
        assertSame(ime.alphaKeyboardB, shown());
        key('K');
        assertSame(ime.alphaKeyboardA, shown());
        type("a");
        assertEquals("kuKa", text());
        key(-800);
        type("#");
        assertSame(ime.symbolsKeyboardA, shown());
    }

    @Test
    public void englishStartsShiftedAndMovesBetweenCapsPages() {
        // Saving INPUT_LANGUAGE as 1 before start makes the service open on the English page,
        // shifted, so the first letter is a capital.
        prefs().edit().putInt("INPUT_LANGUAGE", 1).commit();
        start(InputType.TYPE_CLASS_TEXT);
        assertSame(ime.englishAlphaKeyboard, shown());
        assertTrue(ime.keyboardView.isShifted());
        type("hi");
        assertEquals("Hi", text());
        key(-1);
        assertSame(ime.englishAcKeyboard, shown());
        key(-1);
        assertSame(ime.englishAlphaKeyboard, shown());
        key(-11);
        assertSame(ime.englishAcsKeyboard, shown());
    }

    @Test
    public void languageKeysSwitchAndSaveTheChoice() {
        start(InputType.TYPE_CLASS_TEXT);
        // -15, -14 and -315 each switch language and save it, 1 for English and 0 otherwise. -315
        // lands on the caps page, englishAcKeyboard.
        key(-15);
        assertSame(ime.englishAlphaKeyboard, shown());
        assertEquals(1, prefs().getInt("INPUT_LANGUAGE", 0));
        key(-14);
        assertSame(ime.alphaKeyboardA, shown());
        assertEquals(0, prefs().getInt("INPUT_LANGUAGE", 1));
        key(-315);
        assertSame(ime.englishAcKeyboard, shown());
        assertEquals(1, prefs().getInt("INPUT_LANGUAGE", 0));

        Button toggle = ime.keyboardLayout.findViewById(R.id.toggleButton);
        // Each click flips the button's label between the two language names.
        toggle.performClick();
        assertEquals("Türkçe", toggle.getText().toString());
        toggle.performClick();
        assertEquals("English", toggle.getText().toString());
    }

    @Test
    public void symbolPagesAndTheirShift() {
        start(InputType.TYPE_CLASS_TEXT);
        // codes and pages pair by index. Each code is sent from the page the previous code left,
        // and the page then shown must be the matching entry. The message names the code that
        // failed.
        int[] codes = {-2, -1, -100, -2, -800, -112, -111, -113, -1, -115, -100, -200};
        CustomKeyboard[] pages = {ime.symbolsKeyboardA, ime.symbolsKeyboardB, ime.famousWordsKeyboardB,
                ime.alphaKeyboardA, ime.symbolsKeyboardA, ime.symbolsKeyboardB, ime.symbolsKeyboardA,
                ime.englishSymbolsKeyboardA, ime.englishSymbolsKeyboardB, ime.alphaKeyboardA,
                ime.alphaKeyboardB, ime.englishSymbolsKeyboardA};
        for (int i = 0; i < codes.length; i++) {
            key(codes[i]);
            assertSame("after " + codes[i], pages[i], shown());
        }
        // The last page reached, the English symbols, types the digit as it is.
        type("5");
        assertEquals("5", text());
    }
}
