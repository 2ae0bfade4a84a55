package emoji;

import android.view.View;

// A tap on tab index shows that page of the popup.
public final class EmojiTabListener implements View.OnClickListener {
    public final EmojiPopup popup;
    public final int index;

    public EmojiTabListener(EmojiPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // This fires onPageSelected when the page changes, which marks and saves the tab.
        popup.emojisPager.setCurrentItem(index);
    }
}
