/*
 * Shows a short toast on a long press, taking the text from the bound Media and the context from
 * the holder's enclosing MediaAdapter4.
 */
package app.ui.media;

import android.view.View;
import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;

/** Long-press toast on a details-row card: action 0 shows the title, any other the name. */
public final class DetailsLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter4.MediaViewHolder holder;
    public final Media media;
    public final int action;

    public DetailsLongClickListener(MediaAdapter4.MediaViewHolder holder, Media media, int action) {
        this.holder = holder;
        this.media = media;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Concatenating onto the empty string shows a null title or name as the text null instead
        // of throwing; returning false leaves the press unconsumed for other handlers.
        Toast.makeText(holder.outer.context, "" + (action == 0 ? media.getTitle() : media.getName()), Toast.LENGTH_SHORT).show();
        return false;
    }
}
