/*
 * Shows a mutable list of CharSequence rows in a RecyclerView. Each row inflates the platform's
 * single-line text layout and gets its text from the list entry at its position.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A plain list of text rows. */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
    /** Told when the shown items change. */
    public interface ChangeListener {
        void onItemsChanged();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callers edit this list directly and the adapter is not told. After a change they must call
     * one of the adapter's notify methods, or the rows shown go stale.
     */
    public final List<CharSequence> items = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast in onBindViewHolder depends on this layout's root view being a TextView.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
