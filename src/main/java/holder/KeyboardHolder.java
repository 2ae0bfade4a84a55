/*
 * The constructor builds the rating panel once, as a row of five equal-width star images. Each
 * star is wired to a ViewActionListener that carries this holder and the star's number, 1 to 5.
 * That way the listener can tell which star was tapped and can reach the service through this
 * holder.
 */
package holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import app.keyboard.ViewActionListener;

// The in-keyboard rating panel: five stars that ViewActionListener shows in place of the keys
// (index 0). Stars 1 to 4 stay; the fifth opens the store page.
public final class KeyboardHolder {
    public final Context context;
    public final AbaMainKeyboardView service;
    public final AbaMainKeyboardView keyboard;
    public final FrameLayout container;
    public final ViewGroup view;

    public KeyboardHolder(Context context, AbaMainKeyboardView service) {
        this.context = context;
        this.service = service;
        // Both fields refer to the same service object, so code that reads either one gets the
        // same keyboard.
        this.keyboard = service;
        this.container = new FrameLayout(context);
        LinearLayout stars = new LinearLayout(context);
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.tb_star);
            star.setOnClickListener(new ViewActionListener(this, i));
            stars.addView(star, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        this.view = stars;
    }
}
