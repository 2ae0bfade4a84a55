/*
 * Exercises the views around the keyboard. Toolbar buttons copy the field's text, open the app's
 * screens or show a rating panel. A saved background choice sets the layout's colors, one key
 * cycles backgrounds, and a saved font replaces the default typeface. Buttons are found in the
 * service's keyboard layout and clicked, then the main looper runs so posted work is done before
 * asserting. Started screens are read back from the application's shadow, one intent per call.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import holder.KeyboardHolder;

/** The toolbar and rating panel, themes, the saved font. */
public class KeyboardToolbarTest extends KeyboardServiceBase {

    /**
     * Runs the main looper after the click so any work the handler posts has finished before
     * toasts, the clipboard or started intents are checked.
     */
    private void click(int id) {
        ime.keyboardLayout.findViewById(id).performClick();
        idle();
    }

    /**
     * Takes the oldest unread intent the application started. Screens are started by class while
     * the rating panel opens a URI, so this returns the class name when there is a component and
     * the data string otherwise.
     */
    private String nextActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void toolbarButtonsCopyOpenScreensAndTheRatingPanel() {
        start(InputType.TYPE_CLASS_TEXT);
        // With the field still empty, the copy button only shows the nothing-to-copy toast.
        click(R.id.gd_wrds_cpy);
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        type("halo");
        click(R.id.gd_wrds_cpy);
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        // The clip's first item must hold the whole field text typed above.
        ClipboardManager clipboard = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("halo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.ade_settings_click);
        assertEquals(StartActivity.class.getName(), nextActivity());
        click(R.id.font_screen);
        assertEquals(MainActivity_02.class.getName(), nextActivity());
        click(R.id.esyThemeId);
        assertEquals(KeyThemesActivity.class.getName(), nextActivity());
        // Here the voice button ends in its unsupported-device toast and starts no activity.
        click(R.id.btnVoice);
        assertEquals("Sorry! \nThis device dos'nt support Voice Typing!", ShadowToast.getTextOfLatestToast());

        // The rating panel becomes the first child of the holder's container and takes the
        // keyboard view's measured height, so it covers the keys exactly.
        click(R.id.rate_keyboard);
        KeyboardHolder panel = ime.keyboardHolder;
        assertSame(panel.view, panel.container.getChildAt(0));
        assertEquals(ime.keyboardView.getMeasuredHeight(), panel.view.getLayoutParams().height);
        // The fifth child of the panel opens a market URI for this package.
        panel.view.getChildAt(4).performClick();
        assertEquals("market://details?id=" + ime.getPackageName(), nextActivity());
    }

    @Test
    public void savedThemePicksTheLayoutAndTheBackgroundKeyCycles() {
        // The background index is saved before start so the keyboard builds its layout from it;
        // index 1 gives a dark layout color and white suggestion text.
        prefs().edit().putInt("backgrounds", 1).commit();
        start(InputType.TYPE_CLASS_TEXT);
        assertEquals(0xFF263238, ((ColorDrawable) ime.keyboardLayout.getBackground()).getColor());
        type("ru");
        assertEquals(Color.WHITE, ime.adapter.textColor);
        // Key code -17 advances the saved background index by one, from 1 to 2, and the keyboard
        // view switches to the matching drawable.
        key(-17);
        assertEquals(2, prefs().getInt("backgrounds", 0));
        assertEquals(R.drawable.font_bgab_1, shadowOf(ime.keyboardView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void savedFontBecomesTheDefaultTypeface() {
        // Typeface.DEFAULT is a static field, so the checks compare object identity before and
        // after.
        Typeface before = Typeface.DEFAULT;
        start(InputType.TYPE_CLASS_TEXT);
        assertSame(before, Typeface.DEFAULT);
        // Only committing the fontdata preference changes DEFAULT and MONOSPACE, with no restart
        // of input, so code already running reacts to the preference change.
        prefs().edit().putString("fontdata", "font/ft4.ttf").commit();
        assertNotSame(before, Typeface.DEFAULT);
        assertNotSame(before, Typeface.MONOSPACE);
    }
}
