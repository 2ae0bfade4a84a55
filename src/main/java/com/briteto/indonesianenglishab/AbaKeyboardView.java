package com.briteto.indonesianenglishab;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.keyboard.CustomKeyboard;

// The key area of every keyboard layout (R.id.mainkeybardview); it only ever shows CustomKeyboards.
public class AbaKeyboardView extends KeyboardView {

    public AbaKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CustomKeyboard getKeyboard() {
        // The cast throws ClassCastException if another Keyboard type was set; null passes
        // through.
        return (CustomKeyboard) super.getKeyboard();
    }
}
