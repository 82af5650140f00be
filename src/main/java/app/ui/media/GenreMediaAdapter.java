/*
 * RecyclerView adapter that fills item_movie rows from a list of Media. onCreateViewHolder
 * inflates one binding per row, and onBindViewHolder sets labels, visibility, images and listeners
 * from the item at each position. Whether the item has a name decides the text shown and the
 * variant number, 0 or 1, given to the row's click and long-click listeners.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;
import app.databinding.ItemMovieBinding;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

public class GenreMediaAdapter extends RecyclerView.Adapter {

    public List<Media> mediaList;
    public Context context;


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindingViewHolder, int i) {
        GenreViewHolder itemHolder = (GenreViewHolder) bindingViewHolder;
        Media media = mediaList.get(i);
        if (media.getName() != null) {
            // Only a flag of exactly 1 changes the info layout; any other value leaves its
            // visibility as it was.
            if (media.getInfoFlag() == 1) {
                itemHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            itemHolder.binding.yearView.setText(media.getName());
            itemHolder.binding.detailsLayout.setOnLongClickListener(new GenreLongClickListener(itemHolder, media, 0));
            itemHolder.binding.detailsLayout.setOnClickListener(new GenreClickListener(itemHolder, media, 0));
        } else {
            itemHolder.binding.detailsLayout.setOnLongClickListener(new GenreLongClickListener(itemHolder, media, 1));
            itemHolder.binding.detailsLayout.setOnClickListener(new GenreClickListener(itemHolder, media, 1));
            itemHolder.binding.yearView.setText(media.getTitle());
        }

        // A subtitle flag of 1 shows the subtitle view; any other value hides it.
        if (media.getSubtitle() == 1) {
            itemHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        PosterLoader.load(media, 2.0F, itemHolder.binding.ratingBar);
        BackdropLoader.load(media, itemHolder.binding.genreView);
        AppUtils.loadImage(context, itemHolder.binding.posterImage, media.getPosterPath());
        List<Genre> genres = media.getGenres();
        // Each setText replaces the one before, so the row ends up showing the last genre's name.
        // An empty list leaves the text unchanged.
        for (Genre genre : genres) {
            itemHolder.binding.titleView.setText(genre.getName());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new GenreMediaAdapter.GenreViewHolder(binding);

    }

    public class GenreViewHolder extends RecyclerView.ViewHolder  {

        public final ItemMovieBinding binding;
        /**
         * Reference to the enclosing adapter, giving code that holds the view holder access to its
         * context and list.
         */
        public final GenreMediaAdapter outer = GenreMediaAdapter.this;

        public GenreViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /** The local database the titles' pages are checked against. */
    public repository.CreditsRepository repository;

    /**
     * Leaves context and repository null until the public fields are assigned.
     */
    public GenreMediaAdapter() {
    }

    public GenreMediaAdapter(Context context, repository.CreditsRepository repository) {
        this.context = context;
        this.repository = repository;
    }
}
