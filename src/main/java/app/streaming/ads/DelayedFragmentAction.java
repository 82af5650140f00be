/*
 * Performs one deferred view update on a StreamingFragment when a Handler runs it, chosen by the
 * action code. Code 0 stops the swipe-refresh spinner. Any other code resets the progress bar to
 * full opacity, starts a 500 ms fade-out on it, sets it GONE and shows the scroll view.
 * StreamingFragment.startLoading posts code 1 with a 1500 ms delay.
 */
package app.streaming.ads;

import android.view.View;

import app.ads2.AdFinishAnimatorListener;
import app.ads2.ViewUtils;

public final class DelayedFragmentAction implements Runnable {
    public final int action;
    public final StreamingFragment fragment;

    public DelayedFragmentAction(StreamingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            // The fragment's view was destroyed before this ran.
            return;
        }
        switch (this.action) {
            case 0:
                fragment.binding.swipeContainer.setRefreshing(false);
                return;
            // Reached by every code except 0, including the 1 that startLoading posts.
            default:
                View progressView = this.fragment.binding.progressBar;
                int defaultValue = ViewUtils.DEFAULT_VALUE;
                progressView.setAlpha(1.0F);
                progressView.animate().setDuration(500L).setListener(new AdFinishAnimatorListener(null)).alpha(0.0F);
                this.fragment.binding.progressBar.setVisibility(View.GONE);
                this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
        }

    }
}
