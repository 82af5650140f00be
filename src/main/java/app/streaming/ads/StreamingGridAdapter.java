/*
 * Feeds a paged list of Media into two-line grid cells. PagedListAdapter loads pages around the
 * positions being bound and diffs new lists against old ones with DIFF_CALLBACK. Each bound cell
 * shows a poster, a title and a genre label. Its premium view gets a ClickListener carrying the
 * holder and the item. The context from the constructor is used for every Glide image request.
 */
package app.streaming.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import app.ads.ClickListener;
import app.databinding.ItemStreamingTwoLinesBinding;
import app.storage.AppUtils;
import app.ui.media.RequestHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

public class StreamingGridAdapter extends PagedListAdapter {

    public final Context context;

    public StreamingGridAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;

    }

    /**
     * Rows match by id and count as unchanged when Media.equals holds. An item kept under the same
     * id but no longer equal is rebound in place instead of being removed and reinserted. The old
     * item's id must be non-null for the equals call.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingGridViewHolder vh = (StreamingGridViewHolder) holder;
        // getItem also reports the accessed position to the PagedList, which is what triggers
        // loading of nearby pages.
        final Media item = (Media) getItem(position);

        RequestHelper.withPage(AppUtils.getGlideRequests(context).asBitmap().loadString(item.getPosterPath())
                .centerCrop().applyImageOptions(DiskCacheStrategy.RESOURCE), R.color.app_background).into(vh.binding.movieImage);

        vh.binding.titleView.setText(item.getTitle());
        

        // Each pass overwrites the label, so only the last genre's name remains.
        for (Genre genre : item.getGenres()) {
            vh.binding.genresView.setText(genre.getName());
        }
        // Only the premium view is clickable here, not the whole cell.
        vh.binding.premiumView.setOnClickListener(new ClickListener(vh, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = ItemStreamingTwoLinesBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ItemStreamingTwoLinesBinding binding = (ItemStreamingTwoLinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_streaming_twolines, parent, false, null);
        return new StreamingGridViewHolder(binding);
    }


    public class StreamingGridViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemStreamingTwoLinesBinding binding;
        /** The adapter of this row, whose context opens the stream's details screen. */
        public final StreamingGridAdapter adapter = StreamingGridAdapter.this;

        public StreamingGridViewHolder(ItemStreamingTwoLinesBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
