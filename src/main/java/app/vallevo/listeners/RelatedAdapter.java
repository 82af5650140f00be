/*
 * RecyclerView adapter for a row of related media: each item shows its title and poster, and opens
 * that media's details when its layout is clicked. Rows are inflated through data binding from
 * item_relateds and wrapped in RelatedViewHolder, whose binding onBindViewHolder fills for the
 * given position.
 */
package app.vallevo.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.MediaDetailsClickListener;
import app.databinding.RelatedItemBinding;
import app.ads2.AppUtils;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter {


    /**
     * Set directly by callers; a null list shows zero rows, and after the list is replaced the
     * adapter must be notified before RecyclerView redraws.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns RelatedViewHolder.
        RelatedViewHolder mediaHolder = (RelatedViewHolder) holder;

        Media modelItem = items.get(position);
        Context context = mediaHolder.binding.relatedImage.getContext();
        mediaHolder.binding.relatedTitle.setText(modelItem.getTitle());
        // A new MediaDetailsClickListener is made on each bind, so a recycled row always opens the
        // media currently bound to it.
        mediaHolder.binding.relatedLayout.setOnClickListener(new MediaDetailsClickListener(modelItem, context));

        AppUtils.loadImage(context, mediaHolder.binding.relatedImage, modelItem.getPoster());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int bindingConstant = RelatedItemBinding.SDK_INT;
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();

        // attachToParent is false because RecyclerView adds the row view itself.
        RelatedItemBinding binding = (RelatedItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_relateds, parent, false, null);

        return new RelatedViewHolder(binding);
    }


    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final RelatedItemBinding binding;

        public RelatedViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
