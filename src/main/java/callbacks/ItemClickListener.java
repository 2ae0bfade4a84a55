package callbacks;

import android.view.View;

import app.keyboard.SuggestionViewHolder;
import emoji.EmojiCategoryPage;
import emoji.EmojiPagerAdapter;
import emoji.EmojiPopup;
import entries.Entry;

/**
 * Type 3: a suggestion row was tapped, and the keyboard picks that position as CandidateView
 * does. Type 16: an emoji of a popup page was tapped; it is committed and put first in the
 * recents.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ItemClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (type == 3) {
            SuggestionViewHolder holder = (SuggestionViewHolder) target;
            // The position is read at tap time, so it follows rows moved since binding; it is -1
            // while the row is being removed.
            holder.adapter.keyboardView.pickCompletion(holder.getAdapterPosition());
        } else {
            EmojiPopup popup = ((EmojiCategoryPage) target).popup;
            // EmojiAdapter sets each cell's Entry as its tag.
            Entry entry = (Entry) view.getTag();
            // With no listener, the emoji is still added to the recents.
            if (popup.onEmojiClickedListener != null) {
                popup.onEmojiClickedListener.onEntryPicked(entry);
            }
            // push saves the emoji first; then page 0, the recents grid, is redrawn to show it in
            // front.
            popup.recents.push(entry);
            ((EmojiPagerAdapter) popup.emojisPager.getAdapter()).pages.get(0).adapter.notifyDataSetChanged();
        }
    }
}
