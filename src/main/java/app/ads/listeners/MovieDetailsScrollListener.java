/*
 * Updates the movie page's toolbar title on every scroll change, comparing the scroll view's
 * offset with the poster image's height.
 */
package app.ads.listeners;

import android.view.ViewTreeObserver;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

/** Once the page is scrolled past the poster, its toolbar names the movie. */
public final class MovieDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDetailsScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        // The comparison is strict, so at exactly the poster's height the title stays empty, and
        // scrolling back above it clears the title again.
        boolean pastPoster = activity.binding.nestedScrollView.getScrollY() > activity.binding.imageView5.getHeight();
        activity.binding.toolbar.setTitle(pastPoster ? media.getTitle() : "");
    }
}
