package app.queue;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts a drag as soon as a handle is touched, instead of waiting for a long press.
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
            // startDrag checks that dragging is enabled and that the holder belongs to its
            // RecyclerView, then starts the drag from the touch point.
            ((CastQueuePresenter) host.presenter).itemTouchHelper.startDrag(viewHolder);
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
