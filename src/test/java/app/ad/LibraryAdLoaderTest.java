/*
 * Checks that AppOpenAdLoader.run starts a load whose answer reaches the given callback.
 */
package app.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAdLoaderTest {
  @Test
  public void runHandsTheLoadAnswerToTheCallback() {
    List<LoadAdError> errors = new ArrayList<>();
    AdLoadCallback callback = new AdLoadCallback() {
      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        errors.add(error);
      }
    };
    new AppOpenAdLoader(RuntimeEnvironment.getApplication(), "unit",
        new AdRequest.Builder().build(), callback).run();
    // The load's answer arrives only when the main looper runs. Idling it delivers the single
    // failure, with code 3, that the asserts expect.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, errors.size());
    assertEquals(3, errors.get(0).getCode());
  }
}
