/*
 * RecyclerView adapter for a ranked media list that fills item_movie rows. Each row gets the
 * item's title or name, a "TOP n" rank from its position, a subtitle flag, images, and click and
 * long-click listeners. Items with a title get listener variant 0; items without one show their
 * name and get variant 1.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.ads2.AppUtils;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;

import com.lanbevel.data.local.entity.Media;

import java.util.List;

public class TopMediaAdapter extends RecyclerView.Adapter{

    public List<Media> mediaList;
    /**
     * Context passed to the image loader when a row is bound; no constructor here assigns it.
     */
    public Context context;


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Media media = mediaList.get(position);
        if (media.getTitle() != null) {
            itemHolder.binding.yearView.setText(media.getTitle());
            // The rank is position plus one, so position 0 reads "TOP 1" and position 9 reads "TOP
            // 10". The label changes only when the row is bound again.
            itemHolder.binding.titleView.setText(new StringBuilder().append("TOP ").append(position+1).toString());
            itemHolder.binding.detailsLayout.setOnLongClickListener(new TopMediaLongClickListener(itemHolder, media, 0));
            itemHolder.binding.detailsLayout.setOnClickListener(new MediaDetailsClickListener(itemHolder, media, 0));
        } else {
            itemHolder.binding.yearView.setText(media.getName());
            itemHolder.binding.titleView.setText(new StringBuilder().append("TOP ").append(position+1).toString());
            itemHolder.binding.detailsLayout.setOnLongClickListener(new TopMediaLongClickListener(itemHolder, media, 1));
            itemHolder.binding.detailsLayout.setOnClickListener(new MediaDetailsClickListener(itemHolder, media, 1));
        }

        // Flag 1 shows the subtitle view and any other value hides it, so recycled rows are reset
        // either way.
        if (media.getSubtitle() == 1) {
            itemHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        PosterLoader.load(media, 2.0F, itemHolder.binding.ratingBar);
        BackdropLoader.load(media, itemHolder.binding.genreView);
        AppUtils.loadImage(context, itemHolder.binding.posterImage, media.getPosterPath());


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TopMediaAdapter.ItemViewHolder(binding);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder  {

        public static final int requestCode = 0;
        public final ItemMovieBinding binding;
        /**
         * Reference to the enclosing adapter for code that holds the view holder.
         */
        public final TopMediaAdapter adapter = TopMediaAdapter.this;

        public ItemViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
