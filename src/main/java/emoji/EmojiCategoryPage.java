/*
 * Builds one pager page of the emoji popup. It inflates the grid layout, turns each emoji string
 * into an Entry and binds them through EmojiAdapter. The page's own listener sends taps to
 * ItemClickListener. The popup field gives that listener access to the recents and the pager.
 */
package emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.ArrayList;

import callbacks.ItemClickListener;
import entries.Entry;

// One page of the emoji popup: a grid of the given emoji. Without emoji (the recents page) the
// caller sets the adapter.
public class EmojiCategoryPage {
    public final View rootView;
    public final EmojiPopup popup;
    public EmojiAdapter adapter;

    public EmojiCategoryPage(Context context, String[] emojis, EmojiPopup recents, EmojiPopup popup) {
        this.popup = popup;
        // The view is inflated with no parent. EmojiPagerAdapter adds it to the pager's container
        // later.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.emojicon_grid, null);
        // With null emojis the adapter stays null and the grid stays empty.
        if (emojis != null) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (String text : emojis) {
                entries.add(new Entry(text));
            }
            adapter = new EmojiAdapter(context, R.layout.emojicon_item, entries);
            // A type other than 3 sends taps to ItemClickListener's emoji branch. That branch
            // commits the emoji, pushes it into recents and refreshes page 0's adapter.
            adapter.clickListener = new ItemClickListener(16, this);
            ((GridView) rootView.findViewById(R.id.Emoji_GridView)).setAdapter(adapter);
        }
    }
}
