/*
 * Wraps an app-open ad load in a Runnable so it can be posted to another thread or handler. run
 * builds a de_2 from the stored context, unit id, request data, load type and callback, then calls
 * its a(). Any IllegalStateException is passed to vq.a(context).d with the label "AppOpenAd.load"
 * and goes no further.
 */
package app.ad;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.vq;

public final class AppOpenAdLoader implements Runnable {
  public final Context context;
  public final int loadType;
  public final AdRequest adRequest;
  public final String adUnitId;
  public final AdLoadCallback loadCallback;

  public AppOpenAdLoader(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
    // loadType is fixed at 1 for every instance, because the constructor takes no parameter for
    // it.
    loadType = 1;
    this.loadCallback = loadCallback;
  }

  @Override
  public void run() {
    try {
      new de_2(context, adUnitId, adRequest.requestData, loadType, loadCallback).a();
    } catch (IllegalStateException e) {
      vq.a(context).d("AppOpenAd.load", e);
    }
  }
}
