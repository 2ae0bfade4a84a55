/*
 * Handles clicks for four unrelated screens by switching on type. It can flip the keyboard's
 * language flag and restyle its toggle button, save a tapped theme position and hide the soft
 * keyboard, pass a tapped list item to its adapter's callback, or save the path of a tapped font.
 * Target and argument are cast only inside onClick, so each instance must be built with the pair
 * its type expects. Theme and font choices are written to shared preferences with commit() before
 * the adapter is told to rebind its rows.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import app.fonts.FontViewHolder;
import items.ItemAdapter;
import kotlin.jvm.functions.Function1;
import model.PoetryItem;

/**
 * One click listener shared by several screens. The type decides what target and argument must be:
 * 0 takes the keyboard view and a Button, 1 a ThemeViewHolder and the clicked view, 2 an
 * ItemAdapter and a PoetryItem, and any other value a FontViewHolder and the clicked view. A
 * mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            AbaMainKeyboardView abaMainKeyboardView = (AbaMainKeyboardView) this.target;
            TextView textView = (Button) this.argument;
            // The label shows the state after the flip below. When the flag is true it becomes
            // false, and the button shows English with the inactive image. Otherwise it becomes
            // true and shows the other label with the active image.
            if (abaMainKeyboardView.languageToggled) {
                textView.setText("English");
                // The four drawable slots are left, top, right and bottom, so the image sits under
                // the text, and 0 clears the other three slots.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.inactive_button_image);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.active_button_image);
                textView.setText("Türkçe");
            }
            abaMainKeyboardView.languageToggled = !abaMainKeyboardView.languageToggled;
        } else if (i != 1) {
            if (i != 2) {
                FontViewHolder fontViewHolder = (FontViewHolder) this.target;
                View clickedView = (View) this.argument;
                fontViewHolder.selectedMark.setVisibility(View.VISIBLE);
                // The tapped row's adapter position becomes the selection. If the holder is
                // unbound this is RecyclerView.NO_POSITION (-1), which matches no case below.
                fontViewHolder.adapter.selectedPosition = fontViewHolder.getAdapterPosition();
                // Positions 0 and 1 store the same path, and any position past 17 or below 0
                // stores nothing. The mark, rebind and message below still run in every case.
                switch (fontViewHolder.adapter.selectedPosition) {
                    case 0:
                    case 1:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/nastaliq.ttf");
                        // commit() writes synchronously on this thread, so the value is stored
                        // before notifyDataSetChanged runs.
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 2:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/Helvetica.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 3:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/allertaatencilregular.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 4:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft4.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 5:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft5.TTF");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 6:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft6.TTF");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 7:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/autour2.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 8:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft8.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 9:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft9.TTF");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 10:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft10.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 11:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft11.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 12:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft12.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 13:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft13.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 14:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft14.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 15:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft15.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 16:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft16.otf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                    case 17:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/ft17.ttf");
                        fontViewHolder.adapter.editor.commit();
                        break;
                }
                fontViewHolder.adapter.notifyDataSetChanged();
                // The confirmation is anchored to the clicked view, from which Snackbar finds a
                // parent to show in.
                Snackbar.make(clickedView, "font is Changed", Snackbar.LENGTH_SHORT).show();
            } else {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                PoetryItem item = (PoetryItem) this.argument;
                // A null callback makes the tap do nothing, and the callback's return value is
                // ignored.
                Function1 listener = itemAdapter.onItemClick;
                if (listener != null) {
                    listener.invoke(item);
                }
            }
        } else {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) this.target;
            View clickedView = (View) this.argument;
            // This position is read before anything is written, and it serves as both the
            // adapter's selection and the stored background index. It is NO_POSITION (-1) if the
            // holder is unbound.
            int position = themeViewHolder.getAdapterPosition();
            ThemesAdapter themesAdapter = themeViewHolder.adapter;
            themesAdapter.selectedPosition = position;
            SharedPreferences sharedPreferences = themesAdapter.prefs;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Both keys go through one editor and one commit, so a preset theme choice and
            // switching off the custom theme are saved together.
            edit.putInt("backgrounds", themesAdapter.selectedPosition);
            edit.putBoolean("customTheme", false);
            edit.commit();
            InputMethodManager manager = (InputMethodManager) themesAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                // When an editor is taking text, the keyboard is hidden through the clicked view's
                // window token. Otherwise the soft input is toggled instead. A null manager skips
                // both.
                if (manager.isAcceptingText()) {
                    manager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                } else {
                    manager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                }
            }
            // Rebinds every theme row so each can reflect the new selectedPosition.
            themesAdapter.notifyDataSetChanged();
        }
    }
}
