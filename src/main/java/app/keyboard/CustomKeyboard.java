/*
 * Builds every key of the layout as a TouchOffsetKey and keeps the key whose first code is 10 in
 * enterKey, so callers can reach it after parsing.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class CustomKeyboard extends Keyboard {

    public TouchOffsetKey enterKey;

    @Override
    public Key createKeyFromXml(Resources resources, Row parent, int x, int y, XmlResourceParser parser) {
        TouchOffsetKey switchKey = new TouchOffsetKey(resources, parent, x, y, parser);
        // Code 10 is the newline character
        if(switchKey.codes[0] == 10) {
            // enterKey stays null if no key has code 10. If several keys do, the last one parsed
            // wins.
            enterKey = switchKey;
        }

        return switchKey;
    }

    public CustomKeyboard(Context context, int layoutTemplateResId) {
        super(context, layoutTemplateResId);
    }
}
