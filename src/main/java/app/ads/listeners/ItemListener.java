/*
 * Handles two buttons of a movie page by the kind given at construction: 0 starts playback of the
 * page's current media, and any other value acts as a back press.
 */
package app.ads.listeners;

import android.view.View;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

/**
 * Buttons of a movie's page. Kind 0, the button shown when the movie is among the downloads,
 * plays it; any other kind is the back button.
 */
public final class ItemListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ItemListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Reads currentMedia when tapped, not a media captured when the listener was built.
            activity.startPlayback(activity.currentMedia);
        } else {
            activity.onBackPressed();
        }
    }
}
