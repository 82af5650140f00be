/*
 * Binds media entries into movie item rows of a RecyclerView. Each row gets a release date, a
 * poster, rating and genre views, a subtitle view shown or hidden by media type, and a click
 * listener for the entry. medias and context are public fields set from outside. A null list
 * yields zero rows, and context must be set before the first bind because poster loading uses it.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads3.BackdropLoader;
import app.ads3.ItemClickListener;
import app.ads3.PosterLoader;
import app.databinding.ItemMovieBinding;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {

    public List<Media> medias;
    public Context context;

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (medias != null) {
            return medias.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder viewHolder, int i) {
        final Media media = medias.get(i);
        // Media type 1 shows the subtitle view and any other type hides it. Both branches set it,
        // so a recycled row never keeps the previous entry's visibility.
        if (media.getMediaType() == 1) {
            viewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        // The year view is filled from the release date value as given.
        viewHolder.binding.yearView.setText(media.getReleaseDate());

        List<Genre> genres;
        if (media.getMediaType() == 1) {
            viewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }

        // A fresh ItemClickListener on each bind ties the tap to the entry now in this recycled
        // row.
        viewHolder.binding.detailsLayout.setOnClickListener(new ItemClickListener(viewHolder, media));
        PosterLoader.load(media, 2.0f, viewHolder.binding.ratingBar);
        BackdropLoader.load(media, viewHolder.binding.genreView);

        // Poster loading relies on the adapter's context field.
        AppUtils.loadImage(context, viewHolder.binding.posterImage, media.getPosterPath());

        // getGenres must not return null, or the loop below throws NullPointerException.
        genres = media.getGenres();
        for (Genre genre : genres) {
            viewHolder.binding.titleView.setText(genre.getName());
        }
    }

    /**
     * Keeps the inflated binding so binds reach the row's views directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
