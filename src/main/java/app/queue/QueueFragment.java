/*
 * Adapts the cast queue held by CastQueueManager to list rows. The count and the items come
 * straight from the manager, and any queue change it reports triggers a full rebind. Each bind
 * tags the row's clickable views with their queue item, routes their clicks to one
 * ViewClickDispatcher, and hooks the drag handle so that a touch there can start a drag. Holders
 * dim while picked up and return to full opacity when released.
 */
package app.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.lanbevel.R;

import app.ads3.MultiCallback;
import app.ads3.ViewClickDispatcher;
import app.cast.CastQueueManager;
import app.databinding.QueueItemBinding;

/** The rows of the cast queue: each shows its title and address and can be dragged or swiped. */
public class QueueFragment extends RecyclerView.Adapter<QueueFragment.DragViewHolder> implements QueueTouchCallback.QueueHost {
    public final CastQueueManager provider;
    public final CastQueuePresenter presenter;
    /** The presenter's item listener: taps on a row or its buttons reach it through ViewClickDispatcher. */
    public MultiCallback itemClickListener;

    public QueueFragment(CastQueuePresenter presenter, CastQueueManager provider) {
        this.presenter = presenter;
        this.provider = provider;
        // Any change the manager reports redraws every row, not only the rows that moved.
        provider.setOnQueueDataChangedListener(this::notifyDataSetChanged);
    }

    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.queue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        // The item is fetched by position on every bind, so the row shows whatever the manager
        // holds at that index at that moment.
        MediaQueueItem item = provider.getItem(position);
        holder.title.setText(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        holder.address.setText(item.getMedia().getContentId());
        // Each of the four views is tagged with this item, so a click carries the item itself
        // rather than a position that may have shifted since.
        ViewClickDispatcher clicks = new ViewClickDispatcher(this);
        for (int id : new int[]{R.id.container, R.id.play_pause, R.id.play_upcoming, R.id.stop_upcoming}) {
            // All four ids must exist in queue_item; a missing one makes findViewById return null,
            // and setTag then throws.
            View view = holder.itemView.findViewById(id);
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(clicks);
        }
        holder.dragHandle.setOnTouchListener(new DragStartTouchListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return provider.getCount();
    }

    /** A row that shows when it is picked up by a drag or swipe and when it is let go. */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected ItemViewHolder(View itemView) {
            super(itemView);
        }

        public void onItemSelected() {
            // Dimmed to 60% while dragged or swiped; onItemClear restores full opacity.
            itemView.setAlpha(0.6f);
        }

        public void onItemClear() {
            itemView.setAlpha(1f);
        }
    }

    public static class DragViewHolder extends ItemViewHolder {
        /** The part of the row that follows a swipe. */
        public final View contentView;
        public final TextView title;
        public final TextView address;
        public final View dragHandle;

        public DragViewHolder(QueueItemBinding binding) {
            super(binding.getRoot());
            contentView = binding.rootLayout;
            title = contentView.findViewById(R.id.textView1);
            address = contentView.findViewById(R.id.textView2);
            dragHandle = contentView.findViewById(R.id.drag_handle);
        }
    }
}
