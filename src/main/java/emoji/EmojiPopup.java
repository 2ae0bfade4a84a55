package emoji;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import callbacks.OnEntryPickListener;

// The emoji popup over the keys: a pager of category pages with one tab each, recents first.
public final class EmojiPopup extends PopupWindow implements ViewPager.OnPageChangeListener {
    public int lastSelectedTab;
    public Boolean pendingOpen;
    public Boolean opened;
    public Context context;
    public View view;
    public ViewPager emojisPager;
    public View[] tabElements;
    public EmojiStore recents;
    public OnEntryPickListener onEmojiClickedListener;
    public View.OnClickListener onBackspaceClickedListener;

    public EmojiPopup(Context context) {
        super(context);
    }

    // Marks tab index as the selected one and saves it, so the popup opens there next time.
    public void selectTab(int index) {
        // A negative lastSelectedTab means no tab is marked yet, so nothing is cleared.
        if (lastSelectedTab >= 0) {
            tabElements[lastSelectedTab].setSelected(false);
        }
        // index must be within tabElements, or ArrayIndexOutOfBoundsException is thrown.
        tabElements[index].setSelected(true);
        lastSelectedTab = index;
        // Saved under recent_page in the recents' "emojicon" preferences.
        recents.prefs().edit().putInt("recent_page", index).apply();
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and tab taps both arrive here, so the tab marking follows the pager.
        selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
