/*
 * Long-press handler for a media row that shows the item's name or title in a short toast.
 */
package app.ui.media;

import android.view.View;
import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    /**
     * 0 shows the name; every other value shows the title.
     */
    public final int kind;
    public final MediaAdapter.MediaHolder holder;
    public final Media media;

    public MediaLongClickListener(MediaAdapter.MediaHolder mediaHolder, Media media, int i) {
        this.kind = i;
        this.holder = mediaHolder;
        this.media = media;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter.MediaHolder mediaHolder = this.holder;
                Media media = this.media;
                Toast.makeText(mediaHolder.outer.context, "" + media.getName(), 0).show();
                // Returning false reports the long press to the view as not consumed. A null name
                // or title is shown as "null".
                return false;
            default:
                MediaAdapter.MediaHolder mediaHolder2 = this.holder;
                Media media2 = this.media;
                Toast.makeText(mediaHolder2.outer.context, "" + media2.getTitle(), 0).show();
                return false;
        }
    }
}
