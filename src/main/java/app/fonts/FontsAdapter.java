/*
 * Fills the fonts list and picks each row's layout from the item's view type. Font rows show the
 * preview image and a tick when their position matches selectedPosition. Ad rows are inflated from
 * ads_small and get no data. FontViewHolder receives this adapter, which gives it access to
 * selectedPosition and the preferences editor.
 */
package app.fonts;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.ArrayList;

import app.keyboard.AdViewHolder;

/**
 * Adapter over FontItem rows. Rows of view type 1 show a font preview and a tick on
 * selectedPosition; all other rows show the small ad layout.
 */
public final class FontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<FontItem> items;
    public final SharedPreferences.Editor editor;
    /**
     * This is an index into items, and ad rows are counted. For example, with items [font, ad,
     * font], a value of 2 ticks the second font.
     */
    public int selectedPosition;

    public FontsAdapter(ArrayList<FontItem> items, int selected, Context context, SharedPreferences prefs) {
        this.items = items;
        this.selectedPosition = selected;
        // The editor is created once here. Its edits reach the preferences only when they are
        // applied or committed.
        this.editor = prefs.edit();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item. Any value other than 1 falls through to an ad row
        // in onCreateViewHolder.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new FontViewHolder(this, inflater.inflate(R.layout.font_adapter, parent, false));
        }
        // Ad holders are skipped by onBindViewHolder, so their layout is shown as inflated.
        return new AdViewHolder(inflater.inflate(R.layout.ads_small, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FontViewHolder) {
            FontViewHolder fontHolder = (FontViewHolder) holder;
            fontHolder.fontImage.setImageResource(items.get(position).imageResId);
            // Setting GONE on every other row also clears a tick left on a recycled holder.
            fontHolder.selectedMark.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
