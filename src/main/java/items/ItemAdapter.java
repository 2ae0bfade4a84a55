/*
 * Binds each PoetryItem to an inflated poetry_row by setting the row's title and attaching an
 * ActionClickListener built from this adapter, the code 2 and the row's item. A tap therefore
 * reaches the listener with both the adapter, which holds onItemClick, and the tapped item.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import java.util.List;

import app.keyboard.ActionClickListener;
import kotlin.jvm.functions.Function1;
import model.PoetryItem;

/**
 * The poetry categories; a tap on a row hands its item to onItemClick.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final List<PoetryItem> items;
    public Function1 onItemClick;

    public ItemAdapter(List<PoetryItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poetry_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PoetryItem item = items.get(position);
        holder.title.setText(item.title);
        // A new listener on each bind keeps a recycled row pointing at the item it now shows, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 2, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.poetryTitle);
        }
    }
}
