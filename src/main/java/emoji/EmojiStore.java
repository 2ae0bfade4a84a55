package emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import entries.Entry;

// The recently used emoji, newest first, saved in the "emojicon" preferences. One list per
// context, so the recents page and the popup share it.
public final class EmojiStore extends ArrayList<Entry> {
    /**
     * Holds the store for the context asked for last; another context replaces it.
     */
    private static EmojiStore current;
    public final Context context;

    private EmojiStore(Context context) {
        this.context = context;
        String saved = prefs().getString("recent_emojis", "");
        // Texts are stored joined by "~" (see push), so an emoji text must not contain it.
        for (String text : TextUtils.split(saved, "~")) {
            add(new Entry(text));
        }
    }

    public static EmojiStore of(Context context) {
        // Compared by identity, so a different Context object gets a fresh store read from
        // preferences.
        if (current == null || current.context != context) {
            current = new EmojiStore(context);
        }
        return current;
    }

    // Moves entry to the front, keeps at most 40, and saves the list.
    public void push(Entry entry) {
        // Runs backwards so a removal does not shift indices still to check; every duplicate goes.
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).text.equals(entry.text)) {
                remove(i);
            }
        }
        add(0, entry);
        // After one add at most one entry is over the limit, so removing index 40 keeps 40.
        if (size() > 40) {
            remove(40);
        }
        ArrayList<String> texts = new ArrayList<>();
        for (Entry e : this) {
            texts.add(e.text);
        }
        // apply writes to disk asynchronously.
        prefs().edit().putString("recent_emojis", TextUtils.join("~", texts)).apply();
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences("emojicon", Context.MODE_PRIVATE);
    }
}
