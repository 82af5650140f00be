/*
 * Lists stream links as clickable server rows in a RecyclerView. Each row shows the link's
 * language and server. The activity, context, appConfig, items and streamInfo fields are public
 * and set from outside. A null items list shows no rows. A click passes the holder and the link to
 * ActionClickListener, which reaches this adapter again through the holder's adapter field.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.ActionClickListener;
import app.databinding.SeasonItemBinding;
import app.stream.StreamLink;
import playback.MediaIntentFactory;

import java.util.List;

public class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.EpisodeViewHolder> {
    public PlayerRouter activity;
    public Context context;
    public network.ApiProvider appConfig;
    public List<StreamLink> items;
    public MediaIntentFactory streamInfo;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonItemBinding itemBinding = SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // holder.adapter is this same adapter instance, so items must be set before any bind.
        StreamLink episode = holder.adapter.items.get(position);
        // For example, language "EN" and server "S1" give the title "EN - S1".
        String title = episode.getLang()+" - "+episode.getServer();
        holder.binding.serverTitle.setText(title);
        holder.binding.serverTitle.setOnClickListener(new ActionClickListener(holder, episode));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for an item.
        return items != null ? items.size() : 0;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final SeasonItemBinding binding;
        // Enclosing adapter, reachable from callbacks created outside this class.
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;

        public EpisodeViewHolder(SeasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
