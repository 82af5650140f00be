/*
 * Shows server items as rows labelled with their quality. A click hands DialogClickListener the
 * holder, the item, and the item's URL, quality and file. setItems replaces the list, refreshes
 * all rows, and records the activity and context that the click path reads through the holder's
 * adapter field.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.DialogClickListener;
import app.databinding.SeasonItemBinding;
import server.ServerItem;
import playback.MediaIntentFactory;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    public MediaIntentFactory streamInfo;
    public List<ServerItem> items;
    public PlayerRouter activity;
    public String category;
    public Context context;

    /**
     * Call this before rows need the context. A null list shows zero rows, and
     * notifyDataSetChanged redraws every row because no finer change is reported.
     */
    public void setItems(List<ServerItem> items, PlayerRouter activity, Context context) {
        this.items = items;
        notifyDataSetChanged();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        // holder.adapter is this adapter, so this reads the list last given to setItems.
        ServerItem episode = holder.adapter.items.get(position);
        String file = episode.getFile();
        String qulaity = episode.getQuality();
        String url = episode.getUrl();
        // Only the quality is shown. The URL and file travel with the click listener.
        holder.binding.serverTitle.setText(episode.getQuality());
        holder.binding.serverTitle.setOnClickListener(new DialogClickListener(holder, episode, url, qulaity, file));

    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonItemBinding itemBinding = SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServerViewHolder(itemBinding);
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final SeasonItemBinding binding;
        // Enclosing adapter, reachable from callbacks created outside this class.
        public final ServerAdapter adapter = ServerAdapter.this;

        public ServerViewHolder(SeasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
