/*
 * Resumes episode playback after an AppLovin MAX ad is dismissed. The holder, season detail,
 * position and context are fixed at construction and passed to playEpisode once onAdHidden fires.
 * Every other callback is empty, so loading or display errors do not trigger playback.
 */
package app.ads;

import android.content.Context;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import model.SeasonDetail;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialCloseListener implements MaxAdListener {

    public final SeasonDetail binding;
    public final EpisodeViewHolder holder;
    public final Context context;
    public final int position;

    public MaxInterstitialCloseListener(EpisodeViewHolder holder, SeasonDetail binding, int position, Context context) {
        this.holder = holder;
        this.binding = binding;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        //now proceed to playing the stream content...
        holder.playEpisode(binding, position, context);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    /**
     * A display failure never calls onAdHidden here, so the episode does not start through this
     * listener.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
