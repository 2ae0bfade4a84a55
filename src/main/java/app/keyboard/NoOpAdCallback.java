/*
 * Ad listener whose failure callback does nothing, while its other callbacks keep AdListener's
 * defaults.
 */
package app.keyboard;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
