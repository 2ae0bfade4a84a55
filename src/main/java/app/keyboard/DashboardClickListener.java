/*
 * Handles the dashboard's keyboard setup buttons. Type 0 opens the system input-method picker, and
 * every other type opens the input-method settings screen.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.briteto.indonesianenglishab.DashBrdActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;
    public final DashBrdActivity activity;

    public DashboardClickListener(DashBrdActivity dashBrdActivity, int i) {
        this.type = i;
        this.activity = dashBrdActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DashBrdActivity dashBrdActivity = this.activity;
        switch (i) {
            case 0:
                ((InputMethodManager) dashBrdActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            default:
                dashBrdActivity.getClass();
                // The settings screen is launched for a result with request code 0, so the
                // dashboard gets a result callback when the user comes back from it.
                dashBrdActivity.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
                return;
        }
    }
}
