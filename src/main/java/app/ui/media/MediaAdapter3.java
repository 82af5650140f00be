/*
 * RecyclerView adapter that shows a list of Media as poster cards with a title, a premium badge
 * and a click listener. Neither public field is assigned in this class, so the owner must set
 * items and context; a null items list shows no rows.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

import app.ads3.ItemClickListener;
import app.ads2.AppUtils;
import app.databinding.RowItemChoosedBinding;

public class MediaAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Media> items;
    public Context context;

    /**
     * Keeps the row binding, so binding reaches title, card, badge and poster without repeated
     * view lookups.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowItemChoosedBinding binding;

        public MediaViewHolder(RowItemChoosedBinding rowItemChoosedBinding) {
            super(rowItemChoosedBinding.getRoot());
            this.binding = rowItemChoosedBinding;
        }
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Media media = items.get(i);
        // Type "1" shows the title even when it is null; other types fall back to the name only
        // when the title is null. For example, type "2" with no title and name "X" shows "X".
        if ("1".equals(media.getType())) {
            mediaViewHolder.binding.title.setText(media.getTitle());
        } else if (media.getTitle() != null) {
            mediaViewHolder.binding.title.setText(media.getTitle());
        } else {
            mediaViewHolder.binding.title.setText(media.getName());
        }
        mediaViewHolder.binding.card.setOnClickListener(new ItemClickListener(mediaViewHolder, media));
        // Both branches set visibility because rows are recycled; without the else, a badge left
        // over from an earlier premium item would stay visible.
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.badge.setVisibility(View.GONE);
        }
        AppUtils.loadImage(context, mediaViewHolder.binding.poster, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates row_item_choosed whatever the view type, and attaching the view to
        // its parent is left to the RecyclerView.
        return new MediaViewHolder((RowItemChoosedBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.row_item_choosed, viewGroup, false, null));
    }
}
