/*
 * Shows a list of Media in a RecyclerView through the item-movie binding. onCreateViewHolder
 * inflates the binding and wraps it in MediaViewHolder; onBindViewHolder fills the texts, badge
 * and images for one Media and attaches click and long-click listeners whose kind depends on
 * whether the Media has a title.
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

public class MediaAdapter4 extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is not called.
     */
    public List<Media> medias;
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /**
         * Lets listeners built from the holder reach the adapter's fields, such as context.
         */
        public final MediaAdapter4 outer = MediaAdapter4.this;
        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    @Override
    public int getItemCount() {
        if(medias != null)
            return medias.size();
        else return 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = medias.get(i);
        // A non-null title is shown and selects listener kind 0; otherwise the name is shown and
        // kind 1 is used, so the click and long-click listeners always share one kind.
        if (media.getTitle() != null) {
            holder.binding.yearView.setText((media.getTitle()));
            holder.binding.detailsLayout.setOnLongClickListener(new DetailsLongClickListener(holder, media, 0));
            holder.binding.detailsLayout.setOnClickListener(new DetailsClickListener2(holder, media, 0));
        } else {
            holder.binding.detailsLayout.setOnLongClickListener(new DetailsLongClickListener(holder, media, 1));
            holder.binding.detailsLayout.setOnClickListener(new DetailsClickListener2(holder, media, 1));
            holder.binding.yearView.setText(media.getName());
        }
        // Only the value 1 shows the subtitle badge; any other value hides it with GONE, so it
        // takes no space.
        if (media.getHasSubtitle() == 1) {
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleView.setVisibility(View.GONE);
        }
        PosterLoader.load(media, 2.0f, holder.binding.ratingBar);
        BackdropLoader.load(media, holder.binding.genreView);
        AppUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        // Each genre overwrites the same text view, so the last genre's name is the one left
        // showing.
        for (Genre genre : media.getGenres()) {
            holder.binding.titleView.setText(genre.getName());
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new MediaViewHolder(binding);
    }
}
