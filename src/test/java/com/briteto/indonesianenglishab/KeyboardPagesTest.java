/*
 * Checks that email and number fields open their own pages, that the emoji page and emoji popup
 * type into the field, and that the famous-words pages type their keys' text. The popup is driven
 * through its tabs, its pager, its recents and its held delete key.
 */
package com.briteto.indonesianenglishab;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;

import java.time.Duration;

import emoji.EmojiCategoryPage;
import emoji.EmojiPagerAdapter;

/** Email and number fields, emoji, famous words. */
public class KeyboardPagesTest extends KeyboardServiceBase {

    @Test
    public void emailAndNumberFieldsShowTheirPages() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        assertSame(ime.bengaliEmailKeyboard, shown());
        type("ab");
        // -87 appends ".com" and leaves the cursor after it, at 6 in "ab.com".
        key(-87);
        assertEquals("ab.com", text());
        assertEquals(6, field.getSelectionEnd());

        start(InputType.TYPE_CLASS_NUMBER);
        assertSame(ime.phoneKeyboard, shown());
        type("42");
        assertEquals("42", text());
    }

    @Test
    public void emojiPageAndPopupTypeEmoji() {
        start(InputType.TYPE_CLASS_TEXT);
        key(-300);
        assertSame(ime.emojiKeyboard, shown());
        // Sends the first key's own code, which types "😀".
        key(shown().getKeys().get(0).codes[0]);
        assertEquals("😀", text());

        // -999 opens the popup. Its nature tab moves the pager to page 2, and tapping that page's
        // first cell types "🐶" and makes it the only entry in the recents.
        key(-999);
        assertTrue(ime.emojiPopup.isShowing());
        View popup = ime.emojiPopup.getContentView();
        popup.findViewById(R.id.emojis_tab_2_nature).performClick();
        idle();
        assertEquals(2, ime.emojiPopup.emojisPager.getCurrentItem());
        EmojiCategoryPage nature = ((EmojiPagerAdapter) ime.emojiPopup.emojisPager.getAdapter()).pages.get(2);
        ((ViewGroup) nature.rootView).getChildAt(0).performClick();
        sync();
        assertEquals("😀🐶", text());
        assertEquals("🐶", ime.emojiPopup.recents.get(0).text);
        assertEquals(1, ime.emojiPopup.recents.size());

        View delete = popup.findViewById(R.id.emojis_backspace);
        long now = SystemClock.uptimeMillis();
        // The down deletes "🐶" at once. Holding for 500 ms before the up lets repeated deletes
        // clear "😀" too, so the field is empty.
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sync();
        assertEquals("😀", text());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("", text());

        // The abc key closes the popup; -321 and the emji_sticks button each reopen it.
        popup.findViewById(R.id.abc_keyboard).performClick();
        assertFalse(ime.emojiPopup.isShowing());
        key(-321);
        assertTrue(ime.emojiPopup.isShowing());
        ime.emojiPopup.dismiss();
        ime.keyboardLayout.findViewById(R.id.emji_sticks).performClick();
        assertTrue(ime.emojiPopup.isShowing());
    }

    @Test
    public void famousWordsPagesTypeTheKeysText() {
        start(InputType.TYPE_CLASS_TEXT);
        key(-402);
        assertSame(ime.famousWordsKeyboardA, shown());
        // Picks the first key whose text is set, the kind of key that onText types as a phrase.
        Keyboard.Key phrase = null;
        for (Keyboard.Key k : shown().getKeys()) {
            if (phrase == null && k.text != null) {
                phrase = k;
            }
        }
        ime.onText(phrase.text);
        assertEquals(phrase.text.toString(), text());

        // -14 leaves the page, and -301 and the famus_wrds button each return to
        // famousWordsKeyboardA.
        key(-14);
        key(-301);
        assertSame(ime.famousWordsKeyboardA, shown());
        key(-14);
        ime.keyboardLayout.findViewById(R.id.famus_wrds).performClick();
        assertSame(ime.famousWordsKeyboardA, shown());
    }
}
