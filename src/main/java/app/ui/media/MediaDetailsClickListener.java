/*
 * Click handler that starts a details screen for one top-list Media, using the context held by the
 * view holder's adapter.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.Objects;

/**
 * Opens details for a top-list item. Action 0 opens MovieDetailsActivity and any other value opens
 * ValleVoActivity; both pass the Media as the "movie" extra.
 */
public final class MediaDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final TopMediaAdapter.ItemViewHolder itemViewHolder;
    public final Media media;

    @Override
    public final void onClick(View view2) {
        // The branches differ only in the target class, so a change to the extra or to the context
        // used has to be made in both.
        if (this.action != 0) {
            TopMediaAdapter.ItemViewHolder itemViewHolder = this.itemViewHolder;
            Media movie = this.media;
            // A null holder fails here with NullPointerException before any intent is built.
            Objects.requireNonNull(itemViewHolder);
            Intent intent = new Intent(itemViewHolder.adapter.context, ValleVoActivity.class);
            intent.putExtra("movie", movie);
            itemViewHolder.adapter.context.startActivity(intent);

        } else {
            TopMediaAdapter.ItemViewHolder itemViewHolder = this.itemViewHolder;
            Media movie = this.media;
            Objects.requireNonNull(itemViewHolder);
            Intent intent = new Intent(itemViewHolder.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", movie);
            itemViewHolder.adapter.context.startActivity(intent);

        }
    }

    /**
     * The context is read from the holder's adapter at click time, so it must be set by then.
     */
    public MediaDetailsClickListener(TopMediaAdapter.ItemViewHolder itemViewHolder, Media media, int action) {
        this.action = action;
        this.itemViewHolder = itemViewHolder;
        this.media = media;
    }
}
