package app.ads3;

import android.view.View;

import com.lanbevel.data.local.entity.Media;

import app.ui.media.MediaAdapter2;

/**
 * A tap on a title in a row. Declared early: the details screens it opens come with their own
 * issues.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;

    public ItemClickListener(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
    }
}
