/*
 * Shows related media as rows inflated from item_relateds, each with a title and a poster loaded
 * from the poster path as given. Tapping a row builds a type-0 MediaDetailsClickListener, which
 * finishes the current activity and opens MovieDetailsActivity for that item whatever its kind.
 * Callers assign the items list, which is read on each count and bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;
import app.databinding.RelatedItemBinding;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    public List<Media> items;

    @NonNull
    @Override
    public RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType
                                                ) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RelatedItemBinding bndng = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_relateds,
                parent,
                false);
        return new RelatedViewHolder(bndng);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {

        Media item = items.get(position);
        // The context comes from the bound view, so the adapter holds no context of its own; the
        // click listener later casts this same context to Activity.
        Context context = holder.binding.relatedImage.getContext();
        holder.binding.relatedTitle.setText(item.getTitle());

        holder.binding.relatedLayout.setOnClickListener(new MediaDetailsClickListener(context, item));

        AppUtils.loadImage(context, holder.binding.relatedImage, item.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until a caller sets items.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }



    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        public final RelatedItemBinding binding;

        public RelatedViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
