/*
 * RecyclerView adapter that lists stream links by server name. Each row's title gets a click
 * listener that carries the row's holder and link, so the handler can reach the adapter's context,
 * player, settings and selectedStream through the holder. All fields are public and assigned from
 * outside, and an unset item list shows as an empty list.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SeasonItemBinding;
import app.stream.StreamLink;
import network.ApiProvider;
import playback.MediaIntentFactory;

public class ListItemAdapter extends RecyclerView.Adapter {
    public List<StreamLink> items;
    public Context context;
    public PlayerRouter player;
    public MediaIntentFactory selectedStream;
    public ApiProvider settings;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before its items are
        // assigned.
        if (items != null) return items.size();
        else return 0;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        public final SeasonItemBinding binding;
        // The adapter that created this holder, read by the item listeners
        public final ListItemAdapter adapter = ListItemAdapter.this;

        public ListItemViewHolder(SeasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        // The list is read through the holder's adapter, which is this same instance.
        StreamLink item = holder.adapter.items.get(position);
        holder.binding.serverTitle.setText(item.getServer());

        // A new listener is set on every bind, so a recycled row never keeps the link of the item
        // it showed before.
        holder.binding.serverTitle.setOnClickListener(new ShowClickListener(holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeasonItemBinding binding = SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(binding);
    }
}
