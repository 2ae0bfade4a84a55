package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import m1.g1_2;

/**
 * Adapter over ThemeItem rows. Rows of view type 1 show a preview and a tick on selectedPosition;
 * all other rows show the small ad layout.
 */
public final class ThemesAdapter extends m1.h0_2 {
    public Context context;

    public ArrayList themes;
    public SharedPreferences prefs;
    public ThemeItem currentTheme;
    public int selectedPosition;

    @Override
    public final int c(int position) {
        return ((ThemeItem) themes.get(position)).viewType;
    }

    @Override
    public final void d(g1_2 holder, int position) {
        // Only holders with f equal to 1 are bound; ad rows stay as inflated.
        if (holder.f == 1) {
            ArrayList items = this.themes;
            RecyclerView recyclerView = holder.r;
            // The item comes from the holder's position in its RecyclerView, not from the position
            // argument. If r is null, get(-1) throws IndexOutOfBoundsException.
            currentTheme = (ThemeItem) items.get(recyclerView == null ? -1 : recyclerView.F(holder));
            ThemeViewHolder themeVh = (ThemeViewHolder) holder;
            com.bumptech.glide.j_2 requestManager = com.bumptech.glide.b_2.e(this.context);
            Integer resourceId = this.currentTheme.imageResId;
            com.bumptech.glide.i_2 request = new com.bumptech.glide.i_2(requestManager.k, requestManager,
                    Drawable.class, requestManager.l);
            request.P = resourceId;
            request.Q = true;
            ConcurrentHashMap signatures = l3.b_2.a;
            Context requestContext = request.K;
            String packageName = requestContext.getPackageName();
            ConcurrentHashMap versionKeys = l3.b_2.a;
            // Cache key from the app version, combined below with the night mode
            s2.f_2 versionKey = (s2.f_2) versionKeys.get(packageName);
            // The first lookup for a package builds the key. putIfAbsent keeps whichever key was
            // stored first, so all requests share a single key.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                    packageInfo = null;
                }
                // If package info cannot be read, a random UUID is used instead, so the key
                // differs in every process and no cached entry carries over.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                        : UUID.randomUUID().toString();
                l3.d_2 newKey = new l3.d_2(version);
                versionKey = (s2.f_2) versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // The 0x30 mask keeps only the night-mode bits of uiMode, so switching dark mode
            // produces a different cache signature.
            int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
            l3.a_2 signature = new l3.a_2(nightMode, versionKey);
            com.bumptech.glide.i_2 sizedRequest = (com.bumptech.glide.i_2) request
                    .q((i3.c_2) new i3.c_2().l(signature)).g(300, 200);
            // The load below writes into an ImageView, so calls from any other thread throw here.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on the main thread");
            }
            ImageView imageView = themeVh.themeImage;
            p8.a_2.e(imageView);
            // Pick the transformation that matches the view's scale type
            i3.a_2 options;
            resolved: {
                fallback: {
                    // A scale-type transformation is chosen only when bit 2048 of k is clear, x is
                    // set and the view has a scale type. Other scale types, such as CENTER and
                    // MATRIX, fall through and use sizedRequest as is.
                    if (!i3.a_2.e(sizedRequest.k, 2048) && sizedRequest.x && imageView.getScaleType() != null) {
                        i3.a_2 base;
                        c3.k_2 strategy;
                        c3.g_2 transformation;
                        switch (imageView.getScaleType()) {
                            case CENTER_CROP:
                                // Each branch transforms a clone, so sizedRequest keeps its own
                                // options.
                                options = sizedRequest.clone().f(c3.l_2.c, new c3.f_2());
                                break resolved;
                            case CENTER_INSIDE:
                                base = sizedRequest.clone();
                                strategy = c3.l_2.b;
                                transformation = new c3.g_2();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = sizedRequest.clone().f(c3.l_2.a, new c3.t_2());
                                options.I = true;
                                break resolved;
                            case FIT_XY:
                                base = sizedRequest.clone();
                                strategy = c3.l_2.b;
                                transformation = new c3.g_2();
                                break;
                            default:
                                break fallback;
                        }
                        options = base.f(strategy, transformation);
                        options.I = true;
                        break resolved;
                    }
                }
                options = sizedRequest;
            }
            Class<Bitmap> bitmapClass = Bitmap.class;
            Class transcodeClass = sizedRequest.M;
            j3.b_2 target;
            // The target variant follows the transcode class: Bitmap gets 0, any Drawable type
            // gets 1, and anything else throws. This request was built for Drawable, so 1 is used.
            if (bitmapClass.equals(transcodeClass)) {
                target = new j3.b_2(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new j3.b_2(imageView, 1);
            }
            sizedRequest.t(target, options, m3.h_2.a);
            int selected = this.selectedPosition;
            View tickView = themeVh.tickView;
            // Only the row at selectedPosition shows the tick (0 is VISIBLE, 8 is GONE). Rows must
            // be rebound when selectedPosition changes, or old ticks remain.
            if (position == selected) {
                tickView.setVisibility(0);
            } else {
                tickView.setVisibility(8);
            }
        }
    }

    @Override
    public final g1_2 e(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every holder creation starts an interstitial load. Any exception is swallowed, so
        // inflation still happens, and the kind 0 binder stores no ad.
        try {
            Context adContext = this.context;
            String interstitialAdUnit = adContext.getString(R.string.interstitia_ad);
            q3.g_2 request = new q3.g_2(new q3.f_2(4));
            ActivityCallbackBinder binder = new ActivityCallbackBinder(0, this);
            c4.a_2.a(adContext, interstitialAdUnit, request, binder);
        } catch (Exception unused) {
        }
        // View type 1 gets a theme row; any other value gets the ad layout.
        if (viewType == 1) {
            return new ThemeViewHolder(this, inflater.inflate(R.layout.theme_adapter, parent, false));
        }
        return new AdViewHolder(inflater.inflate(R.layout.ads_small, parent, false));
    }

    @Override
    public final int a() {
        // The count includes the ad rows, since they are entries in themes too.
        return themes.size();
    }
}
