/*
 * Lists stream links as server rows in a RecyclerView. Each bound row shows the link's language
 * and server name, toggles a premium badge and attaches a GoProClickListener that holds the holder
 * and the link. The holder keeps a reference to this adapter, so listeners can reach episodes,
 * context, callback and sourceData. These public fields are assigned from outside.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.stream.StreamLink;
import app.databinding.SeasonItemBinding;
import playback.MediaIntentFactory;
import network.ApiProvider;

public class EpisodeAdapter extends RecyclerView.Adapter {

    public List<StreamLink> episodes;
    public PlayerRouter callback;
    public MediaIntentFactory sourceData;
    public Context context;
    public ApiProvider dialogHelper;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row binds until episodes is assigned.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {



        final EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        // This reads through the holder's adapter reference, which is this same adapter, so it
        // gives the same result as episodes.get(position).
        final StreamLink streamLink = ((EpisodeViewHolder) holder).adapter.episodes.get(position);

        viewHolder.binding.serverTitle.setText(streamLink.getLang()+" - "+streamLink.getServer());


        // Only the value 1 marks a premium link, and any other value hides the badge. GONE also
        // removes the badge's space, and setting it on every bind clears a badge left on a
        // recycled row.
        if (streamLink.getLinkPremium() == 1) {
            viewHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumIcon.setVisibility(View.GONE);
        }


        viewHolder.binding.serverTitle.setOnClickListener(new GoProClickListener(viewHolder,streamLink));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonItemBinding itemBinding = SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(itemBinding);

    }
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SeasonItemBinding binding;
        // Enclosing adapter, reached by the listeners bound to this holder.
        public final EpisodeAdapter adapter = EpisodeAdapter.this;


        public EpisodeViewHolder(@NonNull SeasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



    }
}
