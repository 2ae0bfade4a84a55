package emoji;

import android.view.View;

// Type 0 is the popup's backspace, type 1 its ABC key, which closes the popup.
public final class EmojiClickHandler implements View.OnClickListener {
    public final EmojiPopup popup;
    public final int type;

    public EmojiClickHandler(EmojiPopup popup, int type) {
        this.popup = popup;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            // With no listener set, backspace does nothing.
            if (popup.onBackspaceClickedListener != null) {
                popup.onBackspaceClickedListener.onClick(view);
            }
        } else {
            // Any type other than 0 closes the popup.
            popup.dismiss();
        }
    }
}
