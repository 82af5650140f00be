/*
 * Clears the activity's fullScreenAd reference when the full-screen ad is dismissed or fails to
 * show. Only dismissal goes on to continueAfterAd; a failure to show just drops the reference and
 * leaves the activity where it was.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EpisodeFullScreenCallback extends FullScreenContentCallback {

	public final EpisodeDetailsActivity activity;

	public EpisodeFullScreenCallback(EpisodeDetailsActivity episodeDetails) {

		activity = episodeDetails;

	}

	@Override
	public void onAdDismissedFullScreenContent() {
		activity.fullScreenAd = null;
		activity.continueAfterAd();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		super.onAdFailedToShowFullScreenContent(adError);
		activity.fullScreenAd = null;
	}

	@Override
	public void onAdShowedFullScreenContent() {

	}
}
