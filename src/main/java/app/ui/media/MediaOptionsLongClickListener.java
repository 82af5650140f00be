/*
 * Long-press handler for a pinned-list row that shows a short toast naming the item.
 */
package app.ui.media;

import android.view.View;
import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;

public final class MediaOptionsLongClickListener implements View.OnLongClickListener {
    /**
     * 0 and 1 show the name; every other value shows the title.
     */
    public final int kind;
    public final PinnedAdapter.PinnedHolder holder;
    public final Media media;

    public MediaOptionsLongClickListener(PinnedAdapter.PinnedHolder pinnedHolder, Media media, int i) {
        this.kind = i;
        this.holder = pinnedHolder;
        this.media = media;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                PinnedAdapter.PinnedHolder pinnedHolder = this.holder;
                Media media = this.media;
                Toast.makeText(pinnedHolder.outer.context, "" + media.getName(), 0).show();
                return false;
            // Produces the same toast as kind 0.
            case 1:
                PinnedAdapter.PinnedHolder pinnedHolder2 = this.holder;
                Media media2 = this.media;
                Toast.makeText(pinnedHolder2.outer.context, "" + media2.getName(), 0).show();
                return false;
            default:
                PinnedAdapter.PinnedHolder pinnedHolder3 = this.holder;
                Media media3 = this.media;
                Toast.makeText(pinnedHolder3.outer.context, "" + media3.getTitle(), 0).show();
                // Every branch returns false, reporting the long press as not consumed so the view
                // may still act on it. A null value prints as "null".
                return false;
        }
    }
}
