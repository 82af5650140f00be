/*
 * Binds a plain list of Media into rows inflated from item_show_streaming, the same row layout
 * ShowStreamingAdapter uses: poster, title, genre label and premium badge. context and items are
 * public fields set by the caller, and a null list shows no rows. A tap on a row's root layout
 * goes to ClickListener with the holder and the item.
 */
package app.streaming.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

import app.ads.ClickListener;
import app.databinding.ItemShowStreamingBinding;
import app.storage.AppUtils;
import app.ui.media.RequestHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class StreamingListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A list not yet assigned reports zero rows, so bind is never asked for a position before
        // items is set.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingListViewHolder vh = (StreamingListViewHolder) holder;
        final Media item = items.get(position);

        final Stream stream = new Stream(item.getId(), item.getId(), item.getPosterPath(), item.getTitle(), item.getBackdropPath(), "");
        // Overwrites per genre; with genres Drama and Comedy the label reads Comedy.
        for (Genre genre : item.getGenres()) {
            vh.binding.genresView.setText(genre.getName());
        }
        // Center-cropped, with the transformed bitmap cached on disk, so rebinding the same poster
        // can skip decoding the source again.
        RequestHelper.withPage(AppUtils.getGlideRequests(context).asBitmap().loadString(item.getPosterPath())
                .centerCrop().applyImageOptions(DiskCacheStrategy.RESOURCE), R.color.app_background).into(vh.binding.movieImage);
        // A premium value of exactly 1 shows the badge and any other value hides it; both states
        // are set because rows are recycled.
        if (item.getPremium() == 1) {
            vh.binding.premiumView.setVisibility(View.VISIBLE);
        } else {
            vh.binding.premiumView.setVisibility(View.GONE);
        }

        vh.binding.titleView.setText(item.getTitle());
        vh.binding.rootLayout.setOnClickListener(new ClickListener(vh,item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = ItemShowStreamingBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // parent supplies layout params only; attachToRoot is false because the RecyclerView
        // attaches the view.
        ItemShowStreamingBinding binding = (ItemShowStreamingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming, parent, false, null);
        return new StreamingListViewHolder(binding);
    }


    public class StreamingListViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemShowStreamingBinding binding;
        /** The adapter of this row, whose context opens the stream's details screen. */
        public final StreamingListAdapter adapter = StreamingListAdapter.this;


        public StreamingListViewHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
