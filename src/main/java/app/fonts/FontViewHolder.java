package app.fonts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import app.keyboard.ActionClickListener;

/**
 * View holder for a font row: preview image and selection tick; a tap on the row picks the font. It
 * lives in app.fonts, not in a top-level package fonts: a class folder named fonts would hide the
 * system fonts that Robolectric's native graphics load from the classpath.
 */
public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontsAdapter adapter;
    public final ImageView fontImage;
    public final TextView selectedMark;

    public FontViewHolder(FontsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // fontTick is the selection tick; FontsAdapter sets its visibility on every bind.
        fontImage = view.findViewById(R.id.fontImage);
        selectedMark = view.findViewById(R.id.fontTick);
        // The listener is set once per holder here, not in onBindViewHolder, so it is not made
        // again on every rebind.
        view.setOnClickListener(new ActionClickListener(this, 3, view));
    }
}
