package listeners;

import android.view.Gravity;
import android.view.ViewTreeObserver;

import emoji.EmojiPopup;

// On each layout of the keyboard view: keeps the emoji popup over the keys, and opens it when an
// opening waits for the keyboard.
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmojiPopup popup;

    public PopupLayoutListener(int type, EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int height = popup.view.getHeight();
        // Height is 0 before layout; a pending open waits for a later pass.
        if (height <= 0) {
            return;
        }
        popup.setHeight(height);
        if (popup.isShowing()) {
            // -1 leaves the width as it is; only the height follows the keys.
            popup.update(-1, height);
        } else if (popup.pendingOpen) {
            popup.showAtLocation(popup.view, Gravity.BOTTOM, 0, 0);
            popup.pendingOpen = Boolean.FALSE;
        }
    }
}
