/*
 * Keyboard key whose hit test is shifted for the cancel key. For KEYCODE_CANCEL, x is moved 10
 * left before the normal check, so a touch at x 110 is tested as 100; every other key tests the
 * raw point.
 */
package app.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class TouchOffsetKey extends Keyboard.Key {

    @Override
    public boolean isInside(int x, int y) {
        return super.isInside( codes[0] == Keyboard.KEYCODE_CANCEL ? x - 10 : x, y);
    }

    public TouchOffsetKey(Resources resources, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
        super(resources, parent, x, y, parser);
    }
}
