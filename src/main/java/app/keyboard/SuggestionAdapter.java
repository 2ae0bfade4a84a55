/*
 * Feeds a list of words into rows of the suggestion_words_row layout, each row showing one word in
 * a single colour fixed at construction. The list is stored as passed, not copied, so later
 * changes to it appear only after the adapter is notified.
 */
package app.keyboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import java.util.List;

/**
 * RecyclerView adapter over words: one row a word.
 */
public final class SuggestionAdapter extends RecyclerView.Adapter {
    public final AbaMainKeyboardView keyboardView;
    public final List words;
    public final int textColor;

    public SuggestionAdapter(AbaMainKeyboardView abaMainKeyboardView, List list, int i) {
        this.keyboardView = abaMainKeyboardView;
        this.words = list;
        this.textColor = i;
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left unbound.
        if (holder instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
            suggestionViewHolder.wordView.setTextColor(this.textColor);
            CharSequence charSequence = (CharSequence) this.words.get(i);
            TextView wordView = suggestionViewHolder.wordView;
            wordView.setText(charSequence);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The holder built
        // here attaches the word's click listener.
        return new SuggestionViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.suggestion_words_row, recyclerView, false));
    }
}
