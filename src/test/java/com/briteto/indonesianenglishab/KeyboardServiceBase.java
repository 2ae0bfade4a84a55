package com.briteto.indonesianenglishab;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.keyboard.CustomKeyboard;

/** Starts the keyboard service as Android does and types into a real field through onKey. */
public abstract class KeyboardServiceBase extends ScreenBase {
    protected AbaMainKeyboardView ime;
    protected InputMethod im;
    protected EditText field;
    protected ActivityController<Activity> app;

    protected void start(int inputType) {
        start(inputType, EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    /** Creates the service and starts input on a new field of this type, with the keys shown. */
    protected void start(int inputType, int imeOptions) {
        // setup() takes the activity through create, start and resume, so the field below has a
        // live window to be shown in and take focus in.
        app = Robolectric.buildActivity(Activity.class).setup();
        EditText editText = new EditText(app.get());
        editText.setInputType(inputType);
        editText.setImeOptions(imeOptions);
        startOn(editText);
    }

    protected void startOn(EditText editText) {
        field = editText;
        app.get().setContentView(field);
        // Window focus is given before the field asks for its own, the order it comes in when a
        // screen is shown.
        app.windowFocusChanged(true);
        field.requestFocus();
        ime = Robolectric.buildService(AbaMainKeyboardView.class).create().get();
        im = ime.onCreateInputMethodInterface();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's input type and IME options, which
        // the service reads in startInput.
        InputConnection ic = field.onCreateInputConnection(info);
        // Input is bound before it is started, so the connection is in place when startInput runs.
        im.bindInput(new InputBinding(ic, null, 0, 0));
        im.startInput(ic, info);
        // The system gives the keyboard's window its token before showing it.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        ime.showWindow(true);
        waitForDictionary();
    }

    /** Input starts again on the same field, as when the application restarts it. */
    protected void restart() {
        EditorInfo info = new EditorInfo();
        im.restartInput(field.onCreateInputConnection(info), info);
        idle();
    }

    /** The dictionary loads on AsyncTask's serial executor: a task queued after it runs once it is done. */
    protected static void waitForDictionary() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            // A timeout is not reported here; the test goes on after ten seconds and its own
            // checks fail instead.
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // AsyncTask delivers onPostExecute through the main looper, so the dictionary's result
        // lands only once idle runs.
        idle();
    }

    /** Reports the field's selection and composing region to the service, as the editor does after a change. */
    protected void sync() {
        // Posted main-looper work runs first so the selection read below is current.
        idle();
        Editable text = field.getText();
        int sel = Selection.getSelectionEnd(text);
        // Old and new selection are both the cursor, so the service always sees a caret and never
        // a range; with no composing span both span values are -1.
        ime.onUpdateSelection(sel, sel, sel, sel,
                BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
    }

    /** A key press as KeyboardView sends it. */
    protected void key(int code) {
        ime.onKey(code, null);
        sync();
    }

    /**
     * Each char is sent as its own key code, so this fits only keys whose code equals the
     * character, such as lowercase letters.
     */
    protected void type(String chars) {
        for (int i = 0; i < chars.length(); i++) {
            key(chars.charAt(i));
        }
    }

    protected String text() {
        return field.getText().toString();
    }

    /**
     * -1 when nothing is composing.
     */
    protected int composingStart() {
        return BaseInputConnection.getComposingSpanStart(field.getText());
    }

    protected CustomKeyboard shown() {
        return ime.keyboardView.getKeyboard();
    }
}
