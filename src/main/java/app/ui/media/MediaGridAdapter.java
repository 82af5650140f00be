/*
 * Fills movie item rows of a RecyclerView grid from a list of media. Each bind sets the year text,
 * shows the info layout for featured entries, toggles the subtitle by media type, attaches a click
 * listener, loads the rating and genre views and the poster, and writes genre names into the title
 * view. medias and context are public fields set from outside. A null list gives zero rows.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;
import app.databinding.ItemMovieBinding;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaGridViewHolder> {

    public List<Media> medias;
    public Context context;

    @NonNull
    @Override
    public MediaGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
        return new MediaGridViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (medias != null) {
            return medias.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaGridViewHolder viewHolder, int i) {
        final Media media = medias.get(i);
        viewHolder.binding.yearView.setText(media.getYear());
        List<Genre> genres;
        // Featured entries (value 1) make infoLayout visible.
        if (media.getIsFeatured() == 1) {
            viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        }

        // Media type 1 shows the subtitle and any other type hides it. Setting it both ways keeps
        // recycled rows in step with their entry.
        if (media.getMediaType() == 1) {
            viewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }

        viewHolder.binding.yearView.setText(media.getYear());
        // A fresh ActionClickListener holding this holder and entry is attached on each bind, so a
        // tap acts on the entry currently shown.
        viewHolder.binding.detailsLayout.setOnClickListener(new ActionClickListener(viewHolder, media));

        if (media.getMediaType() == 1) {
            viewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }

        PosterLoader.load(media, 2.0f, viewHolder.binding.ratingBar);
        BackdropLoader.load(media, viewHolder.binding.genreView);

        // Uses the adapter's context field, which must be set before the first bind.
        AppUtils.loadImage(context, viewHolder.binding.posterImage, media.getPosterPath());

        // A null genre list throws NullPointerException in the loop.
        genres = media.getGenres();
        for (Genre genre : genres) {
            viewHolder.binding.titleView.setText(genre.getName());
        }
    }

    public class MediaGridViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding binding;

        public MediaGridViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Gives code that has only the view holder a way back to this adapter's list and context.
         */
        public final MediaGridAdapter outer = MediaGridAdapter.this;
    }
}
