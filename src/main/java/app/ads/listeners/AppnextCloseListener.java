/*
 * Continues playback on the movie-details screen once an Appnext ad is closed. If ResumeOrNot is
 * true it calls resumePlayback with the held media; if false it calls startPlayback.
 */
package app.ads.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public final class AppnextCloseListener implements OnAdClosed {
	public final MovieDetailsActivity activity;

public final boolean ResumeOrNot;

public final Media media;

/**
 * The resume-or-start choice and the media are fixed here, when the listener is built, not when
 * the ad closes.
 */
public AppnextCloseListener(MovieDetailsActivity movieDetailsActivity, boolean z, Media media) {
	this.activity = movieDetailsActivity;
	this.ResumeOrNot = z;
	this.media = media;
}

@Override
	public final void onAdClosed() {
		boolean z = this.ResumeOrNot;
		Media media = this.media;
		MovieDetailsActivity movieDetailsActivity = this.activity;
		int i4 = MovieDetailsActivity.detailsFlag;
		if (z) {
			movieDetailsActivity.resumePlayback(media);
		} else {
			movieDetailsActivity.startPlayback(media);
		}
	}
}
