/*
 * Holds the views of one theme row and attaches a click handler to the row's outer layout when the
 * holder is created.
 */
package app.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a theme row: preview image and selection tick.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter adapter;

    public final ImageView themeImage;

    public final TextView tickView;

    public ThemeViewHolder(ThemesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        LinearLayout mainThemeLayout = view.findViewById(R.id.mainThemese);
        themeImage = view.findViewById(R.id.themes_view);
        tickView = view.findViewById(R.id.imageTick);
        // Click handling is delegated to ActionClickListener with this holder, mode 1 and the row
        // view, so the adapter reference kept above can be reached through the holder.
        mainThemeLayout.setOnClickListener(new ActionClickListener(this, 1, view));
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
