package app.keyboard;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import java.util.List;

import m1.g1_2;

/**
 * RecyclerView adapter over words: a() returns the count, d binds a row and e creates one.
 */
public final class SuggestionAdapter extends m1.h0_2 {
    public final AbaMainKeyboardView keyboardView;
    public final List words;
    public final int textColor;

    public SuggestionAdapter(AbaMainKeyboardView abaMainKeyboardView, List list, int i) {
        this.keyboardView = abaMainKeyboardView;
        this.words = list;
        this.textColor = i;
    }

    @Override
    public final int a() {
        return this.words.size();
    }

    @Override
    public final void d(g1_2 holder, int i) {
        // Holders of any other type are left as they are.
        if (holder instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
            suggestionViewHolder.wordView.setTextColor(this.textColor);
            // Every element of words must be a CharSequence, or binding throws ClassCastException.
            CharSequence charSequence = (CharSequence) this.words.get(i);
            TextView wordView = suggestionViewHolder.wordView;
            wordView.setText(charSequence);
        }
    }

    @Override
    public final g1_2 e(RecyclerView recyclerView, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new SuggestionViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.suggestion_words_row, recyclerView, false));
    }
}
