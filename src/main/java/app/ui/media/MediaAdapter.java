/*
 * RecyclerView adapter that shows a list of Media in movie rows. onCreateViewHolder inflates a row
 * binding and wraps it in the inner holder, and onBindViewHolder fills that row for one position.
 * The caller must set the public context and items fields before binding; a null items list gives
 * zero rows. Each holder exposes its adapter through outer, and the holder is handed to the click
 * listeners created during binding.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import app.ads2.AppUtils;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;
import app.databinding.ItemMovieBinding;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding
                = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaHolder mediaHolder = (MediaHolder) holder;
        Media movie = items.get(position);

        // A non-null name shows the name and passes flag 0 to both listeners; otherwise the title
        // is shown and the listeners get flag 1.
        if (movie.getName() != null) {

            mediaHolder.binding.yearView.setText(movie.getName());
            // Only a newFlag of 1 touches infoLayout, making it visible.
            if(movie.getNewFlag() == 1){ mediaHolder.binding.infoLayout.setVisibility(View.VISIBLE); }
            mediaHolder.binding.yearView.setText(movie.getName());

            // Long click Listener
            mediaHolder.binding.detailsLayout.setOnLongClickListener(new MediaLongClickListener(mediaHolder, movie, 0));
            mediaHolder.binding.detailsLayout.setOnClickListener(new DetailsClickListener(mediaHolder, movie, 0));

        }
        else {
            // Long click Listener
            mediaHolder.binding.detailsLayout.setOnLongClickListener(new MediaLongClickListener(mediaHolder, movie, 1));
            mediaHolder.binding.detailsLayout.setOnClickListener(new DetailsClickListener(mediaHolder, movie, 1));

            mediaHolder.binding.yearView.setText(movie.getTitle());
        }

        // Visibility is set in both branches so a recycled row doesn't keep the label of the item
        // it showed before.
        if(movie.getLabelFlag() == 1){
            mediaHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        PosterLoader.load(movie, 2.0f, mediaHolder.binding.ratingBar);
        BackdropLoader.load(movie, mediaHolder.binding.genreView);

        // The poster is fetched from getPosterPath() into posterImage using the adapter's context.
        AppUtils.loadImage(context, mediaHolder.binding.posterImage, movie.getPosterPath());

        // Each genre overwrites titleView's text, so the row ends up showing the last genre's
        // name.
        for (Genre genre : movie.getGenres())
            mediaHolder.binding.titleView.setText(genre.getName());
    }

    public class MediaHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding binding;
        /**
         * Captures the enclosing adapter when the holder is built, so code that holds the holder
         * can reach context and items.
         */
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
