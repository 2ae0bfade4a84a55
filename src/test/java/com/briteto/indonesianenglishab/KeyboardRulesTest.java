/*
 * Tests the prefix trie directly with a fresh root, then tests through the service how separators
 * finish a composing word and how enter reports GO and DONE.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.keyboard.PrefixSearcher;
import app.keyboard.TrieNode;

/** The rules: the trie search, separators, the enter key's GO and DONE actions. */
public class KeyboardRulesTest extends KeyboardServiceBase {

    @Test
    public void trieSearchFindsWholeWordsByPrefix() {
        PrefixSearcher searcher = new PrefixSearcher();
        searcher.root = new TrieNode(null);
        for (String word : new String[]{"rumah", "rumahku", "rusa", "api"}) {
            searcher.root.insert(word);
        }
        // Search returns whole words under the prefix, with "rumah" first. A prefix with no path
        // gives an empty list, and the empty prefix gives every word.
        List<?> rum = searcher.search("rum");
        assertEquals("rumah", rum.get(0));
        assertEquals(Set.of("rumah", "rumahku"), new HashSet<>(rum));
        assertEquals(List.of(), searcher.search("rux"));
        assertEquals(Set.of("rumah", "rumahku", "rusa", "api"), new HashSet<>(searcher.search("")));
    }

    @Test
    public void separatorsEndTheWordWithItsFirstSuggestionOthersAsTyped() {
        start(InputType.TYPE_CLASS_TEXT);
        // Space, comma and digit end "ruma" by committing its first suggestion, "rumah", while "!"
        // and "#" keep it as typed. Once prefAutoComplate is saved as true, "!" completes it too.
        type("ruma ruma,ruma5ruma!ruma#");
        assertEquals("rumah rumah,rumah5ruma!ruma#", text());
        prefs().edit().putBoolean("prefAutoComplate", true).commit();
        type("ruma!");
        assertEquals("rumah rumah,rumah5ruma!ruma#rumah!", text());
    }

    @Test
    public void enterGoDropsThePreviewAndDoneCommitsTheWordFirst() {
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
        int[] action = {0};
        field.setOnEditorActionListener((view, actionId, event) -> (action[0] = actionId) > 0);
        // GO reaches the field's listener. The enter key shows the check icon and has no preview
        // icon.
        key('\n');
        assertEquals(EditorInfo.IME_ACTION_GO, action[0]);
        assertEquals(R.drawable.check_24px, shadowOf(ime.alphaKeyboardA.enterKey.icon).getCreatedFromResId());
        assertNull(ime.alphaKeyboardA.enterKey.iconPreview);

        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE);
        field.setOnEditorActionListener((view, actionId, event) -> (action[0] = actionId) > 0);
        // DONE commits the composing "ru" as typed before the action, so the text stays "ru".
        type("ru");
        key('\n');
        assertEquals(EditorInfo.IME_ACTION_DONE, action[0]);
        assertEquals("ru", text());
    }
}
