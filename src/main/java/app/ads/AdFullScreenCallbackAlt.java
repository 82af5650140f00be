package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

/**
 * Same as AdFullScreenCallback, but it resumes through EpisodesAdapter.EpisodeViewHolder.
 */
public class AdFullScreenCallbackAlt extends FullScreenContentCallback {

    public final AdLoadCallbackAlt owner;

    public AdFullScreenCallbackAlt(AdLoadCallbackAlt adLoadCallback) {
        this.owner = adLoadCallback;
    }

    /**
     * Drops the held interstitial first, then reloads the episode captured by the load callback.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        this.owner.owner.adapter.adMobInterstitial = null;
        Timber.d("The ad was dismissed.");

        this.owner.owner.playEpisode(owner.episode,owner.position,owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Timber.d("The ad was shown.");
    }
}
