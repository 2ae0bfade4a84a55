package emoji;

import android.content.Context;

// The recents page: its grid shows the EmojiStore.
public final class EmojiStoreGridPage extends EmojiCategoryPage {

    public EmojiStoreGridPage(Context context, String[] emojis, EmojiPopup recents, EmojiPopup popup) {
        // Builds the page like its parent; with null emojis the caller sets the adapter.
        super(context, emojis, recents, popup);
    }
}
