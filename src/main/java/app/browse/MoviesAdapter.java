/*
 * RecyclerView adapter that shows a list of Media as grid items, each with a poster and a title.
 * setMovies stores the list, context and owner together and refreshes every row. Each
 * MovieViewHolder keeps a reference to this adapter, so the click listeners and Rx observers reach
 * the context, repositories and disposables through holder.adapter. context is null until
 * setMovies runs, and so is items, which makes getItemCount return 0.
 */
package app.browse;

import androidx.databinding.DataBindingUtil;

import com.lanbevel.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;

import java.util.List;

import app.databinding.GridItemBaseBinding2;
import app.ads3.ActionClickListener;
import app.ads3.ItemClickListener;
import network.ApiProvider;
import auth.TokenManager;
import repository.CreditsRepository;
import repository.FavoritesManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ads2.AppUtils;

public class MoviesAdapter extends RecyclerView.Adapter {
    public final CreditsRepository watchlistRepository;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it show up at the
     * next bind.
     */
    public List<Media> items;

    /**
     * Collects the removal subscriptions started by WatchlistClickListener.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiProvider settings;
    public final FavoritesManager movieRepository;
    public final TokenManager session;
    /**
     * The fragment that supplied the current list. MovieListObserver passes the
     * FavouriteMoviesFragment here.
     */
    public Refreshable owner;
    public Context context;

    public MoviesAdapter(CreditsRepository watchlistRepository, ApiProvider settings, FavoritesManager movieRepository, TokenManager session) {
        this.watchlistRepository = watchlistRepository;
        this.settings = settings;
        this.movieRepository = movieRepository;
        this.session = session;
    }

    public void setMovies(List<Media> items, Context context, Refreshable owner) {
        this.items = items;
        this.context = context;
        this.owner = owner;
        // Rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridItemBaseBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_item, parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        Media movie = items.get(position);
        // New listeners are created on each bind, so a recycled holder acts on the movie it
        // currently shows rather than the one it showed before.
        movieViewHolder.binding.rootLayout.setOnClickListener(new ItemClickListener(movieViewHolder, movie));
        movieViewHolder.binding.deleteFromHistory.setOnClickListener(new ActionClickListener(movieViewHolder, movie));
        // Uses the context from setMovies, which is always set before items exists, because both
        // are assigned in the same call.
        AppUtils.loadPoster(context, movieViewHolder.binding.itemMovieImage, movie.getPosterUrl());
        ((TextView) movieViewHolder.binding.getRoot().findViewById(R.id.grid_title)).setText(movie.getTitle());

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * An inner (non-static) class, so each holder captures the adapter that created it.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBaseBinding2 binding;
        public final MoviesAdapter adapter;
        public static final int DEFAULT_TYPE = 0;

        public MovieViewHolder(GridItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.adapter = MoviesAdapter.this;
            this.binding = binding;
        }

    }


}
