/*
 * Ad listener that ignores its constructor argument and does nothing when an ad fails to load.
 */
package app.keyboard;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadCallbackStub extends AdListener {
    public AdLoadCallbackStub(int type) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
