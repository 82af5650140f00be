/*
 * Click handler for a pinned-list row that opens a details screen for its Media, chosen by kind.
 * It passes the item under the "movie" extra and launches the screen from the enclosing adapter's
 * context.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.Objects;

public final class MediaOpenClickListener implements View.OnClickListener {
    /**
     * 0 opens AnimeDetailsActivity, 1 opens ValleVoActivity, and any other value opens
     * MovieDetailsActivity.
     */
    public final int kind;
    public final PinnedAdapter.PinnedHolder holder;
    public final Media media;

    /**
     * The holder supplies the Context when the click happens, not at construction.
     */
    public MediaOpenClickListener(PinnedAdapter.PinnedHolder pinnedHolder, Media media, int i) {
        this.kind = i;
        this.holder = pinnedHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PinnedAdapter.PinnedHolder pinnedHolder = this.holder;
                Media media = this.media;
                // The null check on the holder throws before the Intent is created, so a missing
                // holder fails without starting anything.
                Objects.requireNonNull(pinnedHolder);
                Intent intent = new Intent(pinnedHolder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                pinnedHolder.outer.context.startActivity(intent);
                return;
            case 1:
                PinnedAdapter.PinnedHolder pinnedHolder2 = this.holder;
                Media media2 = this.media;
                Objects.requireNonNull(pinnedHolder2);
                Intent intent2 = new Intent(pinnedHolder2.outer.context, ValleVoActivity.class);
                intent2.putExtra("movie", media2);
                pinnedHolder2.outer.context.startActivity(intent2);
                return;
            // Reached by every value except 0 and 1, for example 2 or -1. The steps match the
            // branches above apart from the target class.
            default:
                PinnedAdapter.PinnedHolder pinnedHolder3 = this.holder;
                Media media3 = this.media;
                Objects.requireNonNull(pinnedHolder3);
                Intent intent3 = new Intent(pinnedHolder3.outer.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                pinnedHolder3.outer.context.startActivity(intent3);
                return;
        }
    }
}
