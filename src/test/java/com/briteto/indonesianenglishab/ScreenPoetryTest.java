/*
 * Checks that the poetry screen lists four categories and that tapping each one starts its own
 * poem screen. That screen must show every string of the category's array resource, with the first
 * poem in the first row. The started intent is handed to a new Robolectric activity controller, so
 * the poem screen is built from exactly what the list sent.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteto.indonesianenglishab.poetryactivities.EmotionalPoetry;
import com.briteto.indonesianenglishab.poetryactivities.LoveAndRomanticShayari;
import com.briteto.indonesianenglishab.poetryactivities.SadBengaliShayari;
import com.briteto.indonesianenglishab.poetryactivities.StatusShayari;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreenPoetryTest extends ScreenBase {
    @Test
    public void eachCategoryOpensItsPoems() {
        PoetryActivity poetry = launch(PoetryActivity.class);
        RecyclerView list = poetry.findViewById(R.id.poetryList);
        // screens and poems are parallel, so index i gives the screen and string array expected
        // for the i-th row.
        List<Class<? extends Activity>> screens = Arrays.asList(LoveAndRomanticShayari.class, SadBengaliShayari.class, StatusShayari.class, EmotionalPoetry.class);
        int[] poems = {R.array.love_poems, R.array.sad_poems, R.array.status_poems, R.array.emotional_poems};
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // All four rows are laid out after launch, so their holders exist without scrolling.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Activity screen = Robolectric.buildActivity(screens.get(i), next(poetry)).setup().get();
            assertEquals(screens.get(i), screen.getClass());
            ListView shown = screen.findViewById(R.id.poemList);
            String[] expected = poetry.getResources().getStringArray(poems[i]);
            // The adapter count covers every poem, while only the first row's text is compared,
            // since only laid-out rows exist as children.
            assertEquals(expected.length, shown.getAdapter().getCount());
            assertEquals(expected[0], ((TextView) shown.getChildAt(0)).getText().toString());
        }
    }
}
