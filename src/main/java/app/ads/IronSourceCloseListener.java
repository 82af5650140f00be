/*
 * Links an IronSource interstitial to episode playback. As soon as the ad reports ready it is
 * shown, using the interstitial placement read from the holder's adapter settings. When the ad
 * closes, the stored holder plays the stored episode with the stored position and context. Load
 * and show failures do nothing here, so playback through this listener happens only after a close.
 */
package app.ads;

import android.content.Context;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import model.SeasonDetail;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceCloseListener implements InterstitialListener {
    /**
     * The holder, episode, position and context are captured at construction so that
     * onInterstitialAdClosed can replay them unchanged later.
     */
    public final SeasonDetail binding;
    public final EpisodeViewHolder holder;
    public final Context context;
    public final int position;

    public IronSourceCloseListener(EpisodeViewHolder holder, SeasonDetail binding, int position, Context context) {
        this.holder = holder;
        this.binding = binding;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read at ready time, so a settings change made after construction still
        // takes effect.
        IronSource.showInterstitial(holder.adapter.settings.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        //now proceed to playing the stream content...

        holder.playEpisode(binding, position, context);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
