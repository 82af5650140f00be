/*
 * Long-click handler that toasts a media card's label using its adapter's context. It shows the
 * title for action 0 and the name otherwise, which matches what the card displays.
 */
package app.ui.media;

import android.view.View;
import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final int action;
    public final MediaListAdapter.MediaViewHolder mediaViewHolder;
    public final Media media;

    @Override
    public final boolean onLongClick(View view2) {
        if (this.action != 0) {
            Toast.makeText(this.mediaViewHolder.adapter.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
            // Returning false leaves the long click unconsumed, so the view's default long-click
            // handling can still run.
            return false;
        }
        Toast.makeText(this.mediaViewHolder.adapter.context, "" + this.media.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }

    public MediaLongClickListener2(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media, int action) {
        this.action = action;
        this.mediaViewHolder = mediaViewHolder;
        this.media = media;
    }
}
