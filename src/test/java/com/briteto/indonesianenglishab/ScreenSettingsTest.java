/*
 * Checks the keyboard settings screen. Its preference fragment shows five check boxes with their
 * defaults, and a tap on each row writes the flipped value to the default shared preferences that
 * the keyboard service reads. The bar buttons open the store page, share a link through a chooser,
 * and close the screen.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;

public class ScreenSettingsTest extends ScreenBase {
    @Test
    public void fivePreferencesSavedWhereTheKeyboardReadsThem() {
        KeyAbaSettingsActivity settings = launch(KeyAbaSettingsActivity.class);
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settingsContainer);
        // keys and defaults are parallel arrays indexed by row position, so row i must hold the
        // preference keys[i].
        String[] keys = {"prefVibrate", "prefSound", "prefKeyPreview", "prefAutoComplate", "prefPrediction"};
        boolean[] defaults = {false, true, true, false, true};
        ListView list = settings.findViewById(android.R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(defaults[i], ((CheckBoxPreference) fragment.findPreference(keys[i])).isChecked());
            // performItemClick takes the ListView's item-click path as a tap would, so the check
            // box toggles and saves before the read below. That read falls back to the default, so
            // a value never written fails the assert.
            list.performItemClick(list.getChildAt(i), i, i); // a tap on the row
            assertEquals(!defaults[i], prefs().getBoolean(keys[i], defaults[i]));
        }
    }

    @Test
    public void barButtons() {
        KeyAbaSettingsActivity settings = launch(KeyAbaSettingsActivity.class);
        settings.findViewById(R.id.settingsRate).performClick();
        Intent rate = next(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), rate.getDataString());

        settings.findViewById(R.id.settingsShare).performClick();
        Intent chooser = next(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels wrapped in the chooser's EXTRA_INTENT, and its text ends with
        // the store details link for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));

        settings.findViewById(R.id.settingsBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
