/*
 * Keeps a reference to one movie list row's view holder; that holder is its only state and is
 * fixed when the object is created.
 */
package app.ui.media;

import app.browse.MovieListAdapter;

/** A movie row's favourite toggle: DownloadCallbackTask kind 4 runs it through the row's repository. */
public class MediaCallback {
    public final MovieListAdapter.MovieListViewHolder holder;

    public MediaCallback(MovieListAdapter.MovieListViewHolder holder) {
        this.holder = holder;
    }
}
