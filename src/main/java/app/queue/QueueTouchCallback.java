/*
 * Drives drag-to-reorder and swipe-to-remove for the cast queue list through RecyclerView's
 * ItemTouchHelper. Rows can be dragged up or down and swiped toward the end edge. A drag move is
 * sent to the remote media client and mirrored in the CastQueueManager's item list before the
 * adapter is told. A swipe only asks the remote client to remove the item. The host is cast to
 * QueueFragment wherever the provider is needed, so any other QueueHost implementation throws
 * there.
 */
package app.queue;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.CastQueueManager;

public class QueueTouchCallback extends ItemTouchHelper.Callback {

  public final QueueHost host;

  public QueueTouchCallback(QueueHost host) {
    super();
    this.host = host;
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);

    // Rows with the item callbacks get onItemClear; other holders receive only the default
    // cleanup.
    if (viewHolder instanceof QueueFragment.ItemViewHolder) {
      ((QueueFragment.ItemViewHolder) viewHolder).onItemClear();
    }
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    // END is the right edge in left-to-right layouts and the left edge in right-to-left ones.
    int swipeFlags = ItemTouchHelper.END;
    return makeMovementFlags(dragFlags, swipeFlags);
  }

  @Override
  public void onChildDraw(Canvas c,
                          RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          float dX,
                          float dY,
                          int actionState,
                          boolean isCurrentlyActive) {
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // During a swipe only the holder's content view is translated; super is skipped, so the
      // default whole-row translation does not happen.
      if (viewHolder instanceof QueueFragment.DragViewHolder) {
        ((QueueFragment.DragViewHolder) viewHolder).contentView.setTranslationX(dX);
      }
    } else {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder source,
                        RecyclerView.ViewHolder target) {
    // Dragging across view types is refused, so a row only swaps with rows of the same type.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }
    int sourcePosition = source.getAdapterPosition();
    int targetPosition = target.getAdapterPosition();
    QueueFragment fragment = (QueueFragment) host;
    if (sourcePosition != targetPosition) {
      CastQueueManager provider = fragment.provider;
      if (sourcePosition != targetPosition) {
        // Move the item on the remote queue, then mirror it in the local list
        RemoteMediaClient client = provider.getRemoteMediaClient();
        if (client != null) {
          // The remote move is requested by item id, then the same remove-and-insert is applied to
          // provider.items so positions stay aligned with the adapter; moving 1 to 3 in [A,B,C,D]
          // removes B to give [A,C,D] and inserts it to give [A,C,D,B].
          client.queueMoveItemToNewIndex(provider.items.get(sourcePosition).getItemId(), targetPosition, null);
          MediaQueueItem item = provider.items.remove(sourcePosition);
          provider.items.add(targetPosition, item);
        }
      }
      fragment.notifyItemMoved(sourcePosition, targetPosition);
    }
    // Returning true reports the move as done to ItemTouchHelper; only mismatched view types
    // return false.
    return true;
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // The idle state marks the end of an interaction, which clearView handles, so onItemSelected
    // runs only when a drag or swipe starts.
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
        && viewHolder instanceof QueueFragment.ItemViewHolder) {
      QueueFragment.ItemViewHolder target = (QueueFragment.ItemViewHolder) viewHolder;
      target.onItemSelected();
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // Only the remote removal is requested here, by the item's id; provider.items and the adapter
    // are not touched in this method.
    int position = viewHolder.getAdapterPosition();
    CastQueueManager provider = ((QueueFragment) host).provider;
    // Reading provider.items and the client under provider.lock keeps the index lookup consistent
    // with other code holding the same lock.
    synchronized (provider.lock) {
      RemoteMediaClient client = provider.getRemoteMediaClient();
      if (client != null) {
        client.queueRemoveItem(provider.items.get(position).getItemId(), null);
      }
    }
  }

  /**
   * Empty type for the host; the code above always casts it to QueueFragment.
   */
  public interface QueueHost {
  }
}
