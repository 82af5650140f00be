/*
 * Shows a grid of anime cards from a list handed in by setAnimes, along with the context used to
 * load posters. onBindViewHolder fills each card's poster and title. It wires the card's delete
 * icon to run a DownloadCallbackTask, given the holder and the anime, on RxJava's io scheduler.
 * Each holder keeps a reference back to this adapter as owner, so code given only the holder can
 * reach the adapter's cache and context.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.GridItemBaseBinding2;
import app.download.task.DownloadCallbackTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaCache;

/** The favourite animes kept on the device: a card per anime, whose delete icon removes it from the list. */
public class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {
    public final MediaCache mediaRepository;
    public List<Animes> items;
    public Context context;

    public AnimeAdapter(MediaCache mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /**
     * Replaces the whole list and redraws every card. The context is stored here, so setAnimes
     * must run before any bind, because onBindViewHolder passes it to the poster loader.
     */
    public void setAnimes(List<Animes> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setAnimes, counts as zero cards, so the grid stays
        // empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public AnimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimeViewHolder holder, int position) {
        Animes anime = items.get(position);
        AppUtils.loadPoster(context, holder.binding.itemMovieImage, anime.posterPath);
        ((TextView) holder.binding.getRoot().findViewById(R.id.grid_title)).setText(anime.getTitle());
        // Each tap starts its own run of the task on an io thread, so the click handler returns at
        // once and the main thread is not blocked.
        holder.binding.deleteFromHistory.setOnClickListener(v ->
                Completable.fromAction(new DownloadCallbackTask(holder, anime)).subscribeOn(Schedulers.io()).subscribe());
    }

    public class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBaseBinding2 binding;
        /**
         * Lets the task reach this adapter, its cache and its context through the holder alone.
         */
        public final AnimeAdapter owner = AnimeAdapter.this;

        public AnimeViewHolder(GridItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
