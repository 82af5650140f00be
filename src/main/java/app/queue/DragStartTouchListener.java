package app.queue;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts a drag as soon as a handle is touched, writing ItemTouchHelper's fields directly instead
 * of waiting for a long press.
 */
public final class DragStartTouchListener implements View.OnTouchListener {

    public final QueueFragment host;
    public final QueueFragment.DragViewHolder viewHolder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        QueueFragment host = this.host;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // 0 is MotionEvent.ACTION_DOWN.
        if (event.getActionMasked() == 0) {
            // The presenter must be a CastQueuePresenter, otherwise this cast throws.
            ItemTouchHelper helper = ((CastQueuePresenter) host.presenter).itemTouchHelper;
            if (!helper.mCallback.hasDragFlag(helper.mRecyclerView, viewHolder)) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.itemView.getParent() != helper.mRecyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // The old tracker is recycled before a new one is obtained, so it goes back to the
                // pool.
                VelocityTracker tracker = helper.mVelocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                }
                helper.mVelocityTracker = VelocityTracker.obtain();
                helper.mDy = 0.0f;
                helper.mDx = 0.0f;
                // 2 is ItemTouchHelper.ACTION_STATE_DRAG. The offsets are zeroed first, so the
                // drag starts from the touch point.
                helper.select(viewHolder, 2);
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }

    public DragStartTouchListener(QueueFragment host, QueueFragment.DragViewHolder viewHolder) {
        super();
        this.host = host;
        this.viewHolder = viewHolder;
    }
}
