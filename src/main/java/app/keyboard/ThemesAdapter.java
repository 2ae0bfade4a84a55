/*
 * Adapter for the theme list, where each ThemeItem's viewType picks either a theme row or a small
 * ad row. Theme rows get their preview loaded by Glide and show a tick when the row equals
 * selectedPosition. Each time a holder is created, an interstitial ad load is also started.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.ArrayList;

public final class ThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public ArrayList themes;
    public SharedPreferences prefs;
    public ThemeItem currentTheme;
    /**
     * Position of the row that shows the tick. In this class it is set only by the constructor and
     * is compared against bind positions.
     */
    public int selectedPosition;

    public ThemesAdapter(ArrayList<ThemeItem> themes, int selected, Context context, SharedPreferences prefs) {
        this.themes = themes;
        this.selectedPosition = selected;
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public final int getItemViewType(int position) {
        // The list is raw, so the element is cast, and an entry that is not a ThemeItem throws
        // ClassCastException here.
        return ((ThemeItem) themes.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of view type 1 are bound; ad rows stay as inflated.
        if (holder.getItemViewType() == 1) {
            ArrayList items = this.themes;
            // The item comes from the holder's position in its RecyclerView, not from the position
            // argument. Without a RecyclerView, get(-1) throws IndexOutOfBoundsException.
            currentTheme = (ThemeItem) items.get(holder.getAbsoluteAdapterPosition());
            ThemeViewHolder themeVh = (ThemeViewHolder) holder;
            // The preview is requested at 300 by 200 pixels into the holder's image view.
            Glide.with(this.context).load(this.currentTheme.imageResId).override(300, 200).into(themeVh.themeImage);
            int selected = this.selectedPosition;
            View tickView = themeVh.tickView;
            // The tick check uses the position argument, not the absolute position used to fetch
            // the item.
            if (position == selected) {
                tickView.setVisibility(View.VISIBLE);
            } else {
                tickView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The load uses binder kind 0, which keeps no ad. Any exception from it is swallowed, so
        // row creation still goes ahead.
        try {
            Context adContext = this.context;
            String interstitialAdUnit = adContext.getString(R.string.interstitia_ad);
            AdRequest request = new AdRequest.Builder().build();
            ActivityCallbackBinder binder = new ActivityCallbackBinder(0, this);
            InterstitialAd.load(adContext, interstitialAdUnit, request, binder);
        } catch (Exception unused) {
        }
        // Only view type 1 gets a theme row. Every other value, including 0, gets the ad layout.
        if (viewType == 1) {
            return new ThemeViewHolder(this, inflater.inflate(R.layout.theme_adapter, parent, false));
        }
        return new AdViewHolder(inflater.inflate(R.layout.ads_small, parent, false));
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }
}
