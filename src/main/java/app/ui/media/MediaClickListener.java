/*
 * Opens a details screen when a card is tapped and passes the Media object under the "movie"
 * extra. The activity is started from the context of the adapter that owns the tapped row's
 * holder.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

/** A tap on a list-row card: action 0 opens the movie's details, any other the series' details. */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final int action;

    public MediaClickListener(MediaListAdapter.MediaViewHolder holder, Media media, int action) {
        this.holder = holder;
        this.media = media;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only an exact 0 picks MovieDetailsActivity; any other value, such as 1 or -1, picks
        // ValleVoActivity.
        Intent intent = new Intent(holder.adapter.context, action == 0 ? MovieDetailsActivity.class : ValleVoActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
