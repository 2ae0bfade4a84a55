package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import fonts.FontViewHolder;
import items.ItemAdapter;
import model.ListItem;

/**
 * One click listener shared by several screens. The type decides what target and argument must be:
 * 0 takes the keyboard view and a Button, 1 a ThemeViewHolder and the clicked view, 2 an
 * ItemAdapter and a ListItem, and any other value a FontViewHolder and the clicked view. A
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
            // Label and drawable are chosen from the value before the flip below, so they describe
            // the state the toggle is switching to.
            if (abaMainKeyboardView.languageToggled) {
                textView.setText("English");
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
                fontViewHolder.selectedMark.setVisibility(0);
                // selectedPosition is set before the adapter refresh below, so the refresh marks
                // the row that was just clicked.
                fontViewHolder.adapter.selectedPosition = fontViewHolder.c();
                // Positions 0 and 1 store the same font file. A position above 17 matches no case,
                // so nothing is written and the saved font stays as it was.
                switch (fontViewHolder.adapter.selectedPosition) {
                    case 0:
                    case 1:
                        fontViewHolder.adapter.editor.putString("fontdata", "font/nastaliq.ttf");
                        // commit() writes synchronously, so the new font path is on disk before
                        // this method goes on.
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
                fontViewHolder.adapter.a.b();
                int[] styleAttrs = d6.l_2.B;
                // Walk up to the nearest CoordinatorLayout or the content FrameLayout to host the snackbar
                ViewGroup container = null;
                View current = clickedView;
                while (current != null) {
                    if (current instanceof CoordinatorLayout) {
                        container = (ViewGroup) current;
                        break;
                    }
                    if (current instanceof FrameLayout) {
                        if (current.getId() == android.R.id.content) {
                            container = (ViewGroup) current;
                            break;
                        }
                        container = (ViewGroup) current;
                    }
                    ViewParent parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                }
                // Reached only when neither the clicked view nor any ancestor is a
                // CoordinatorLayout or FrameLayout.
                if (container == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = container.getContext();
                LayoutInflater from = LayoutInflater.from(context);
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleAttrs);
                // -1 is the fallback for an attribute the theme does not set. If either id is
                // missing, the design layout is inflated; otherwise the mtrl one is.
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                // Both ids are read before recycle; the TypedArray must not be touched after this.
                obtainStyledAttributes.recycle();
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) (resourceId == -1 || resourceId2 == -1 ? from.inflate(R.layout.design_layout_snackbar_include, container, false) : from.inflate(R.layout.mtrl_layout_snackbar_include, container, false));
                d6.l_2 snackbar = new d6.l_2(context, container, snackbarContentLayout, snackbarContentLayout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("font is Changed");
                snackbar.k = -1;
                d6.n_2 manager = d6.n_2.b();
                int duration = snackbar.k;
                // A duration of -2 is passed on unchanged. On API 29 and above, any other value is
                // replaced by the result of a3.e_2.b.
                if (duration == -2) {
                    duration = -2;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    duration = a3.e_2.b(snackbar.A, duration);
                }
                d6.g_2 callback = snackbar.t;
                // Every read and write of manager.c and manager.d below stays inside this lock.
                synchronized (manager.a) {
                    // If this callback already owns manager.c, only that record's duration
                    // changes. Its pending messages are removed before manager.f runs, so no
                    // second record is queued.
                    if (manager.c(callback)) {
                        d6.m_2 shownRecord = manager.c;
                        shownRecord.b = duration;
                        manager.b.removeCallbacksAndMessages(shownRecord);
                        manager.f(manager.c);
                    } else {
                        d6.m_2 nextRecord = manager.d;
                        // manager.d gets a new record unless it already holds this same callback;
                        // in that case only its duration is updated. A null callback always gets a
                        // new record.
                        if (nextRecord == null || callback == null || nextRecord.a.get() != callback) {
                            manager.d = new d6.m_2(duration, callback);
                        } else {
                            manager.d.b = duration;
                        }
                        d6.m_2 currentRecord = manager.c;
                        // manager.c is cleared and manager.g runs only when nothing is set in
                        // manager.c, or when manager.a returns false for it with 4.
                        if (currentRecord == null || !manager.a(currentRecord, 4)) {
                            manager.c = null;
                            manager.g();
                        }
                    }
                }
            } else {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                ListItem item = (ListItem) this.argument;
                o7.l_2 listener = (o7.l_2) itemAdapter.onItemClick;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.c(item);
                }
            }
        } else {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) this.target;
            View clickedView = (View) this.argument;
            int defaultViewType = ThemeViewHolder.DEFAULT_VIEW_TYPE;
            int position = themeViewHolder.c();
            ThemesAdapter themesAdapter = themeViewHolder.adapter;
            // The position is read from the holder at click time. "customTheme" is reset in the
            // same commit, so both keys change together.
            themesAdapter.selectedPosition = position;
            SharedPreferences sharedPreferences = themesAdapter.prefs;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("backgrounds", themesAdapter.selectedPosition);
            edit.putBoolean("customTheme", false);
            edit.commit();
            // If the service lookup returns null, only the saved selection and the refresh take
            // effect.
            InputMethodManager manager = (InputMethodManager) themesAdapter.context.getSystemService("input_method");
            if (manager != null) {
                // While text input is active the keyboard is hidden using the clicked view's
                // window token; otherwise the soft input is toggled.
                if (manager.isAcceptingText()) {
                    manager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                } else {
                    manager.toggleSoftInput(2, 0);
                }
            }
            // The refresh runs after the commit, so rebinding reads the new selection.
            themesAdapter.a.b();
        }
    }
}
