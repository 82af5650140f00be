/*
 * Applies the same rule to a series page: on each scroll change, the toolbar shows the series
 * title while the scroll offset exceeds the backdrop's height, and an empty title otherwise.
 */
package app.ads.listeners;

import android.view.ViewTreeObserver;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

/** Once a series page is scrolled past its backdrop, its toolbar names the series. */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public ScrollListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        // The backdrop's height is read on every call, so a backdrop that changes size moves the
        // threshold with it.
        boolean pastBackdrop = activity.binding.scrollView.getScrollY() > activity.binding.backdropImage.getHeight();
        activity.binding.toolbar.setTitle(pastBackdrop ? media.getTitle() : "");
    }
}
