/*
 * Checks the main menu's cards and links and its exit dialog. Each card must start one of the
 * app's screens by class, the keyboard picker card starts no activity, and the rate and privacy
 * items open web addresses. Back opens a dialog whose three buttons keep the menu, open the store
 * page in a custom tab, or finish the app. Cancelling the dialog also finishes.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreenMainMenuTest extends ScreenBase {
    private static final String STORE =
            "http://play.google.com/store/apps/details?id=com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad";

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity_02 menu = launch(MainActivity_02.class);
        // Pairs of a card's view id and the activity class its click must start.
        Object[][] cards = {{R.id.keyboardThemes, KeyThemesActivity.class}, {R.id.keyboardFonts, CustomFontActivity.class},
                {R.id.keyboardShayari, PoetryActivity.class}, {R.id.dictionaryAbleKeyboard, DictionaryActivity.class},
                {R.id.keyboardSetting, KeyAbaSettingsActivity.class}};
        for (Object[] card : cards) {
            menu.findViewById((Integer) card[0]).performClick();
            // next consumes each intent as it is checked, so one card's intent cannot satisfy the
            // following pair.
            assertEquals(((Class<?>) card[1]).getName(), next(menu).getComponent().getClassName());
        }
        menu.findViewById(R.id.disAbleKeyboard).performClick(); // the system picker: no screen of ours
        // A null here also shows no earlier intent was left unread.
        assertNull(next(menu));
        menu.findViewById(R.id.rateApp).performClick();
        assertEquals(STORE, next(menu).getDataString());
        menu.findViewById(R.id.privacyApp).performClick();
        Intent privacy = next(menu);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy-policy.example/home", privacy.getDataString());
    }

    /**
     * Back does not finish the menu. It shows an AlertDialog, fetched as the latest dialog
     * Robolectric recorded.
     */
    private static AlertDialog exitDialog(MainActivity_02 menu) {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());
        return dialog;
    }

    @Test
    public void backAsksToExit() {
        MainActivity_02 menu = launch(MainActivity_02.class);
        exitDialog(menu).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // No
        idle();
        assertFalse(menu.isFinishing());

        // Rate Us opens the store page over https in a custom tab, recognised by the session extra
        // that custom-tab intents carry, and the menu keeps running.
        exitDialog(menu).getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // Rate Us
        idle();
        Intent tab = next(menu);
        assertEquals(STORE.replace("http:", "https:"), tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertFalse(menu.isFinishing());

        exitDialog(menu).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Yes
        idle();
        assertTrue(menu.isFinishing());
        // Yes also clears the application's shared current value.
        assertNull(MyApplication.sharedState.current);

        // The menu is finished by now, so a new one is launched to check that cancelling the
        // dialog exits as well.
        menu = launch(MainActivity_02.class);
        exitDialog(menu).cancel();
        idle();
        assertTrue(menu.isFinishing());
    }
}
