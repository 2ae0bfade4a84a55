package app.keyboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the small ad layout used by non-theme rows.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the inflated ads_small layout with no data binding; it is used for every view type
     * other than 1.
     */
    public AdViewHolder(View view) {
        super(view);
    }
}
