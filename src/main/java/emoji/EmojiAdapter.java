/*
 * Supplies the text cells of one emoji grid from a list of Entry. Each cell gets its Entry as tag,
 * and clickListener reads that tag back when the cell is tapped.
 */
package emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import entries.Entry;

// Grid cells of one emoji page; each cell carries its Entry as tag for clickListener.
public final class EmojiAdapter extends ArrayAdapter<Entry> {
    public View.OnClickListener clickListener;
    public final int layout;

    public EmojiAdapter(Context context, int layout, List<Entry> entries) {
        super(context, layout, entries);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a cell being recycled by the grid. Reusing it avoids a new inflation.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Entry entry = getItem(position);
        ((TextView) view).setText(entry.text);
        // The tag is reset on every bind, so a recycled cell reports its new entry and not the old
        // one.
        view.setTag(entry);
        // The listener is read at bind time, so it must be set before the grid shows cells, as
        // EmojiCategoryPage does.
        view.setOnClickListener(clickListener);
        return view;
    }
}
