/*
 * Holds one suggestion row's word TextView, which the adapter recolours and fills on bind. It
 * attaches to that view an ItemClickListener of type 3 built with this holder, so taps are handled
 * on the word view rather than the whole row.
 */
package app.keyboard;

import android.view.View;
import android.widget.TextView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemClickListener;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionAdapter adapter;
    public final TextView wordView;

    public SuggestionViewHolder(final SuggestionAdapter suggestionAdapter, View view) {
        super(view);
        this.adapter = suggestionAdapter;
        TextView textView = (TextView) view.findViewById(R.id.words);
        this.wordView = textView;
        textView.setOnClickListener(new ItemClickListener(3, this));
    }
}
