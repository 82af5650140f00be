/*
 * RecyclerView adapter that shows a list of Media as movie cards and wires each card to click and
 * long-click handlers. onCreateViewHolder inflates ItemMovieBinding into a MediaViewHolder, and
 * onBindViewHolder reads the item through that holder's link back to this adapter. Callers set
 * context and items directly. A null items list shows nothing, while context is needed for poster
 * loading.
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

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;
import app.ads2.AppUtils;

public class MediaListAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<Media> items;


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (items != null) {
            return items.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The item is fetched through the holder's adapter, which is this adapter, so position
        // must be within items.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media movie = mediaViewHolder.adapter.items.get(position);

        // A title selects action 0 for both handlers. Without one, the card shows the name and the
        // handlers get action 1, so the long-click toast shows the same label as the card.
        if (movie.getTitle() != null) {
            mediaViewHolder.binding.yearView.setText(movie.getTitle());
            mediaViewHolder.binding.detailsLayout.setOnLongClickListener(new MediaLongClickListener2(mediaViewHolder, movie, 0));
            mediaViewHolder.binding.detailsLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, movie, 0));
            if (movie.getSubtitled() == 1) {
                mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mediaViewHolder.binding.detailsLayout.setOnLongClickListener(new MediaLongClickListener2(mediaViewHolder, movie, 1));
            mediaViewHolder.binding.detailsLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, movie, 1));
            mediaViewHolder.binding.yearView.setText(movie.getName());
        }

        // A premium value of 1 shows subtitleView and any other value hides it, so a recycled
        // holder is reset either way.
        if (movie.getPremium() == 1) {
            mediaViewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else mediaViewHolder.binding.subtitleView.setVisibility(View.GONE);

        // PosterLoader and BackdropLoader fill the rating bar and the genre view from the Media.
        // The poster image itself loads through AppUtils with the adapter's context.
        PosterLoader.load(movie, 2.0F,
                mediaViewHolder.binding.ratingBar);

        BackdropLoader.load(movie, mediaViewHolder.binding.genreView);
        AppUtils.loadImage(mediaViewHolder.adapter.context,
                mediaViewHolder.binding.posterImage, movie.getPosterPath());

        // Each pass overwrites titleView, so only the last genre's name remains.
        for (Genre genre : movie.getGenres()) {
            mediaViewHolder.binding.titleView.setText(genre.getName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemMovieBinding binding =
                ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        MediaViewHolder viewHolder = new MediaViewHolder(binding);
        return viewHolder;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding binding;
        // Outer adapter, reachable from the item listeners
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
