/*
 * Shows a plain list of Media items as rows inflated from item_show_streaming, each with a
 * Glide-loaded poster, a title, a genre label and a premium badge. Callers fill the public context
 * and items fields directly, and getItemCount treats a null list as empty. Tapping a row's root
 * layout hands the holder and its item to ShowClickListener.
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
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

import app.ads.ShowClickListener;
import app.databinding.ItemShowStreamingBinding;
import app.storage.AppUtils;
import app.ui.media.RequestHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ShowStreamingAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowStreamingViewHolder vh = (ShowStreamingViewHolder) holder;
        // RecyclerView only binds positions below getItemCount, so items is non-null whenever this
        // runs.
        final Media item = items.get(position);
        // Each pass overwrites the same text view, so a media with genres Drama and Comedy ends up
        // showing Comedy.
        for (Genre genre : item.getGenres()) {
            vh.binding.genresView.setText(genre.getName());
        }
        // context must be set before the first bind, since the Glide request is built from it.
        RequestHelper.withPage(AppUtils.getGlideRequests(context).asBitmap().loadString(item.getPosterPath())
                .centerCrop().applyImageOptions(DiskCacheStrategy.RESOURCE), R.color.app_background).into(vh.binding.movieImage);
        // Both branches are needed because holders are recycled: a row reused from a premium item
        // would otherwise keep its badge visible.
        if (item.getPremium() == 1) {
            vh.binding.premiumView.setVisibility(View.VISIBLE);
        } else {
            vh.binding.premiumView.setVisibility(View.GONE);
        }

        vh.binding.titleView.setText(item.getTitle());
        vh.binding.rootLayout.setOnClickListener(new ShowClickListener(vh,item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = ItemShowStreamingBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemShowStreamingBinding binding = (ItemShowStreamingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming, parent, false, null);
        return new ShowStreamingViewHolder(binding);
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ShowStreamingViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemShowStreamingBinding binding;


        public ShowStreamingViewHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
