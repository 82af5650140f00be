/*
 * Binds a list of Media into grid cards. Each card's poster loads through the adapter's context,
 * and each card's root gets an ActionClickListener built from its holder and movie. The holder
 * exposes the adapter twice, as outer and owner, so listeners and observers such as
 * MovieDetailsObserver can reach its context and repository.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.databinding.GridItemBaseBinding2;
import repository.CreditsRepository;

/** A grid of movies: a tap loads the movie's details and opens its page. */
public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieListViewHolder> {
    public final CreditsRepository mediaRepository;
    public final Context context;
    /**
     * Assigned directly from outside with no notify here, so the caller must tell the adapter
     * about a change for the grid to redraw.
     */
    public List<Media> items;

    public MovieListAdapter(Context context, CreditsRepository mediaRepository) {
        this.context = context;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public MovieListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieListViewHolder holder, int position) {
        Media movie = items.get(position);
        // A fresh listener on every bind, so a recycled card always opens the movie it now shows.
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener(holder, movie));
        AppUtils.loadPoster(context, holder.binding.itemMovieImage, movie.getPosterUrl());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return items == null ? 0 : items.size();
    }

    public class MovieListViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBaseBinding2 binding;
        public final MovieListAdapter outer = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;

        public MovieListViewHolder(GridItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
