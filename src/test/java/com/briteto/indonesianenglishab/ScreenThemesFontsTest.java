/*
 * Checks the theme and font pickers. Each lists 19 rows with ad rows among them, a pick is saved
 * to the default shared preferences and ticked while the old tick is hidden, and the close
 * controls finish the screen. A theme pick also clears the customTheme flag, and a font pick shows
 * a snackbar. row scrolls a position into view before reading its holder, because RecyclerView
 * keeps holders only for laid-out rows.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;

import app.fonts.FontsAdapter;
import app.keyboard.ThemeViewHolder;
import app.fonts.FontViewHolder;

public class ScreenThemesFontsTest extends ScreenBase {
    /**
     * Returns the item view at position after scrolling and idling, so the layout pass that binds
     * it has run. Otherwise the holder is null for a row off screen.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void themePickedIsSavedAndTicked() throws InterruptedException {
        // customTheme starts true so the test can show that a theme pick turns it off.
        prefs().edit().putBoolean("customTheme", true).commit();
        KeyThemesActivity themes = launch(KeyThemesActivity.class);
        RecyclerView list = themes.findViewById(R.id.themeseBg);
        assertEquals(19, list.getAdapter().getItemCount());
        // View type 0 marks the ad row at position 4 of the theme list.
        assertEquals(0, list.getAdapter().getItemViewType(4)); // the ad row
        ImageView preview = ((ThemeViewHolder) list.findViewHolderForAdapterPosition(1)).themeImage;
        // Polls up to 100 times, 50 ms apart, until the preview has a drawable, idling each time
        // so the image set on the main thread is applied.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            Thread.sleep(50); // Glide decodes on its own threads
            idle();
        }
        assertNotNull(preview.getDrawable());
        // Before any pick, row 0 carries the tick.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageTick).getVisibility());

        // Clicking row 2 saves its position as backgrounds, the index the keyboard reads for its
        // background, and moves the tick from row 0.
        row(list, 2).findViewById(R.id.mainThemese).performClick();
        idle();
        assertEquals(2, prefs().getInt("backgrounds", 0));
        assertFalse(prefs().getBoolean("customTheme", true));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.imageTick).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.imageTick).getVisibility());

        // Both the floating button and the home menu item finish the screen. The second check
        // needs a fresh launch because the first one already finished it.
        themes.findViewById(R.id.floatingButtonFab).performClick();
        assertTrue(themes.isFinishing());
        themes = launch(KeyThemesActivity.class);
        shadowOf(themes).clickMenuItem(android.R.id.home);
        assertTrue(themes.isFinishing());
    }

    @Test
    public void fontPickedIsSavedTickedAndAnnounced() {
        CustomFontActivity fonts = launch(CustomFontActivity.class);
        RecyclerView list = fonts.findViewById(R.id.recyclerview);
        FontsAdapter adapter = (FontsAdapter) list.getAdapter();
        assertEquals(19, adapter.getItemCount());
        // Ad rows have view type 2 at positions 0, 9 and 18, which leaves 16 font rows.
        for (int ad : new int[] {0, 9, 18}) assertEquals(2, adapter.getItemViewType(ad));

        // Row 2 saves font/Helvetica.ttf as fontdata, the preference that sets the default
        // typeface.
        row(list, 2).performClick();
        idle();
        assertEquals("font/Helvetica.ttf", prefs().getString("fontdata", ""));
        assertEquals(View.VISIBLE, ((FontViewHolder) list.findViewHolderForAdapterPosition(2)).selectedMark.getVisibility());
        assertEquals(View.GONE, ((FontViewHolder) list.findViewHolderForAdapterPosition(1)).selectedMark.getVisibility());
        TextView snackbar = fonts.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("font is Changed", snackbar.getText().toString());

        // Row 17, the last font row before the ad at 18, saves font/ft17.ttf over the earlier
        // pick.
        row(list, 17).performClick();
        assertEquals("font/ft17.ttf", prefs().getString("fontdata", ""));

        shadowOf(fonts).clickMenuItem(android.R.id.home);
        assertTrue(fonts.isFinishing());
    }
}
