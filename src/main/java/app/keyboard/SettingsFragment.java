/*
 * Shows a settings screen built from the afg_ab_setting preference XML, loaded once when the
 * fragment is created.
 */
package app.keyboard;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

public final class SettingsFragment extends PreferenceFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.afg_ab_setting);
    }
}
