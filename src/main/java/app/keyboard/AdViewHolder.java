package app.keyboard;

import android.view.View;

import m1.g1_2;

/**
 * View holder for the small ad layout used by non-theme rows.
 */
public final class AdViewHolder extends g1_2 {
    /**
     * Holds the inflated ads_small layout with no data binding; it is used for every view type
     * other than 1.
     */
    public AdViewHolder(View view) {
        super(view);
    }
}
