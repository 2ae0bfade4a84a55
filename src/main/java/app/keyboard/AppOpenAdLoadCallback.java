package app.keyboard;

import com.google.android.gms.internal.ads.ud;
import com.briteto.indonesianenglishab.AppOpenManager;

/**
 * On a successful load the ad is stored on the manager; a failure leaves appOpenAd as it was.
 */
public final class AppOpenAdLoadCallback extends c4.b_2 {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void q(q3.l_2 error) {
    }

    @Override
    public final void r(Object obj) {
        ud udVar = (ud) obj;
        this.manager.appOpenAd = udVar;
    }
}
