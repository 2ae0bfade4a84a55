package com.briteto.indonesianenglishab;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches StartActivity and the keyboard on a text field under
 * Robolectric and saves a picture of each.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends KeyboardServiceBase {

    @Test
    public void start() throws IOException {
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Two seconds of main-looper time takes the start screen past its loading phase before the
        // picture.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 1280 px is the configured 640 dp at xhdpi, 2 px per dp.
        save(startActivity.getWindow().getDecorView(), 1280, "start-screen.png");

        start(InputType.TYPE_CLASS_TEXT);
        // Height 0 lets the keyboard take its own height; the inner getWindow is the window of the
        // dialog holding the input view.
        save(ime.getWindow().getWindow().getDecorView(), 0, "keyboard.png");
    }

    /** Lays the view out 720 px wide, the screen's width, (and this high, or as high as it wants) and writes it as PNG. */
    private static void save(View view, int height, String name) throws IOException {
        // 720 px is the configured 360 dp at xhdpi.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/pictures", name);
        // Creates target/pictures on first use; the path is relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
