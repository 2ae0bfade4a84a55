/*
 * Shared helpers for Robolectric screen tests. They launch activities through the full lifecycle,
 * read the default shared preferences, drain the main looper and take the next intent an activity
 * started. keyboard sets the two system facts that screens check about this input method: whether
 * it is in the enabled list and whether it is the default one. Tests call idle after actions that
 * post work, because posted work stays queued until the looper is idled.
 */
package com.briteto.indonesianenglishab;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Launches the app's screens as Android does and reads what they start. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenBase {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup runs create, start, resume and visible; idle then runs what those steps posted.
     */
    static <T extends Activity> T launch(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /**
     * Runs each task queued on the main looper that is due now; delayed tasks stay queued.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each call removes and returns the oldest unread started intent, or null when none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The system's input-method settings: this keyboard enabled, and chosen or not. */
    static void keyboard(boolean enabled, boolean chosen) {
        // The enabled list holds at most this one entry. When chosen is false, the default input
        // method is set to another component so the keyboard counts as not chosen.
        String pkg = app().getPackageName(), cls = AbaMainKeyboardView.class.getName();
        shadowOf(app().getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(new InputMethodInfo(pkg, cls, "Keyboard", null))
                : Collections.emptyList());
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                chosen ? pkg + "/" + cls : "com.example.other/.Ime");
    }
}
