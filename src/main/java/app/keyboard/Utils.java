package app.keyboard;

import android.app.Activity;

import com.briteto.indonesianenglishab.MyApplication;

import java.util.Objects;

/**
 * Small checks shared by the Java listeners, and the release of a shown ad.
 */
public final class Utils {
    private Utils() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        // Objects.equals calls first.equals(second) only when both are non-null.
        return Objects.equals(first, second);
    }

    /** Lets the shown ad go: the shared slot now holds the given value (callers pass null). */
    public static void release(Object ad) {
        // The cast lets null through; a non-null value that is not an Activity throws
        // ClassCastException.
        MyApplication.sharedState.current = (Activity) ad;
    }
}
