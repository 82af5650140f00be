/*
 * Paged RecyclerView adapter that shows each Media as a poster and title from item_genre. It plays
 * an entrance animation the first time each position is bound. DIFF_CALLBACK matches rows by id
 * and compares contents with equals, so a new PagedList updates only the rows that changed. Any
 * scroll state change turns off the position-based animation, and nothing in this class turns it
 * back on.
 */
package app.ui.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import app.ads3.ItemClickListener;
import app.ads2.AppUtils;
import app.ads2.EntranceAnimations;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

public class MediaAdapter extends PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {

    /**
     * Highest position already animated; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll state change; after that animateEntrance receives -1 instead of
     * the position.
     */
    public boolean animateItems = true;
    public final int animationType;
    public final Context context;

    public MediaAdapter(Context context, int animationType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationType = animationType;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // A listener is added each time this adapter is attached to a recycler.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // When getItem returns null for a position, the holder is left as it was.
        Media current = getItem(position);
        if (current != null) {
            AppUtils.loadImage(context, holder.poster, current.getPosterPath());
            holder.title.setText(current.getTitle());
            View v = holder.itemView;
            // Only positions beyond any seen before animate: binding 0, 1 and 2 animates each and
            // leaves lastAnimatedPosition at 2, so scrolling back to 1 binds it without animation.
            if (position > lastAnimatedPosition) {
                EntranceAnimations.animateEntrance(v, animateItems ? position : -1, animationType);
                lastAnimatedPosition = position;
            }

            // A new listener is made on each bind, so a click carries the Media now shown in this
            // row.
            holder.root.setOnClickListener(new ItemClickListener(this, current));
        }
    }

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Two items are the same row when their ids are equal by equals.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView title;
        public final LinearLayout root;

        public MediaViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.item_movie_image);
            title = view.findViewById(R.id.item_movie_title);
            root = view.findViewById(R.id.rootLayout);
        }
    }
}
