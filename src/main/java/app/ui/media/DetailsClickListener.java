/*
 * Click handler for a media row that opens one of two details screens. It passes the row's Media
 * under the "movie" extra and starts the activity from the enclosing adapter's context.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * 0 opens ValleVoActivity; every other value opens MovieDetailsActivity.
     */
    public final int kind;
    public final MediaAdapter.MediaHolder holder;
    public final Media media;

    public DetailsClickListener(MediaAdapter.MediaHolder mediaHolder, Media media, int i) {
        this.kind = i;
        this.holder = mediaHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // The holder and media are copied into locals and the holder is checked for null,
            // which throws before any Intent is built.
            case 0:
                MediaAdapter.MediaHolder mediaHolder = this.holder;
                Media media = this.media;
                Objects.requireNonNull(mediaHolder);
                Intent intent = new Intent(mediaHolder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                mediaHolder.outer.context.startActivity(intent);
                return;
            // Same steps as kind 0, with only the target activity changed.
            default:
                MediaAdapter.MediaHolder mediaHolder2 = this.holder;
                Media media2 = this.media;
                Objects.requireNonNull(mediaHolder2);
                Intent intent2 = new Intent(mediaHolder2.outer.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaHolder2.outer.context.startActivity(intent2);
                return;
        }
    }
}
