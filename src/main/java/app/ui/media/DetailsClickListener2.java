/*
 * Click listener for a media item that opens a details screen for it. The holder's outer context
 * starts the activity, and the Media goes along as the "movie" extra in both branches, so either
 * screen must read that key.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

public final class DetailsClickListener2 implements View.OnClickListener {
    // 0 (a titled item: a movie) opens the movie details, anything else the serie details, as
    // TopMediaAdapter's MediaDetailsClickListener does
    public final int type;
    public final MediaAdapter4.MediaViewHolder holder;
    public final Media media;

    /**
     * Only stores its arguments; the third argument becomes type, and the holder and media are
     * read only when the click happens.
     */
    public DetailsClickListener2(MediaAdapter4.MediaViewHolder detailsViewHolder, Media media, int i) {
        this.type = i;
        this.holder = detailsViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MediaAdapter4.MediaViewHolder detailsViewHolder;
        Media media;
        // Only the exact value 0 takes this branch; 1, 2 or -1 all open the other screen.
        if (i == 0) {
            detailsViewHolder = this.holder;
            media = this.media;
            Intent intent = new Intent(detailsViewHolder.outer.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            detailsViewHolder.outer.context.startActivity(intent);
        } else {
            detailsViewHolder = this.holder;
            media = this.media;
            Intent intent2 = new Intent(detailsViewHolder.outer.context, ValleVoActivity.class);
            intent2.putExtra("movie", media);
            detailsViewHolder.outer.context.startActivity(intent2);
        }
    }
}
