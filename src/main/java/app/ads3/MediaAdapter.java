/*
 * RecyclerView adapter that shows media items in ItemMovieBinding rows. onCreateViewHolder
 * inflates a binding into a MediaViewHolder, and onBindViewHolder fills that row from the Media at
 * the given position: year, rating, genre, poster, title and click handler. The public mediaList
 * and context fields are read on every count and bind, so they must be set before the list is
 * shown.
 */
package app.ads3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.ads2.AppUtils;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * A null list is reported as zero items rather than causing an error.
     */
    public List<Media> mediaList;

    public Context context;

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates MediaViewHolder instances.
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;


        Media item = mediaList.get(position);

        mediaHolder.binding.yearView.setText(item.getYear());
        // Status 1 makes the info layout visible. Other statuses do not change its visibility.
        if (item.getStatus() == 1) {
            mediaHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        }
        mediaHolder.binding.detailsLayout.setOnClickListener(new ItemClickListener(mediaHolder, item));

        PosterLoader.load(item, 2.0F, mediaHolder.binding.ratingBar);
        BackdropLoader.load(item, mediaHolder.binding.genreView);

        AppUtils.loadImage(context, mediaHolder.binding.posterImage, item.getPosterPath());

        for (Genre item_temp : item.getGenres()) {
            mediaHolder.binding.titleView.setText(item_temp.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(binding);

    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
