/*
 * Walks the setup dashboard through both of its steps. The user enables the keyboard in system
 * settings and then chooses it, after which the dashboard opens the main menu and finishes.
 * Between steps, keyboard changes the system state as if the user had acted in the settings screen
 * or the picker.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

public class ScreenDashboardTest extends ScreenBase {
    @Test
    public void enableThenChooseGoesOnToTheMainMenu() {
        keyboard(false, false);
        ActivityController<DashBrdActivity> controller = Robolectric.buildActivity(DashBrdActivity.class).setup();
        DashBrdActivity dash = controller.get();

        dash.findViewById(R.id.stepEnable).performClick();
        // The enable step starts settings for a result with request code 0, and the result handler
        // then checks the state again.
        assertEquals(0, shadowOf(dash).peekNextStartedActivityForResult().requestCode);
        Intent settings = next(dash);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        keyboard(true, false);
        // A cancelled result still triggers the check. Enabled but not chosen starts nothing and
        // keeps the screen open.
        shadowOf(dash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(next(dash)); // enabled, not chosen yet
        assertFalse(dash.isFinishing());

        dash.findViewById(R.id.stepChoose).performClick(); // the picker shows over the screen
        // The picker takes window focus, and the dashboard checks again when it regains focus; by
        // then the keyboard is chosen.
        controller.windowFocusChanged(false);
        keyboard(true, true);
        controller.windowFocusChanged(true);
        Intent main = next(dash);
        assertEquals(MainActivity_02.class.getName(), main.getComponent().getClassName());
        assertTrue(dash.isFinishing());
    }
}
