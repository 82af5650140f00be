/*
 * Unity Ads listener that plays the episode at the stored position when an ad finishes. The finish
 * state is ignored, so a skipped ad starts playback the same way as a completed one. An error
 * instead shows the ads-failed dialog in the stored context.
 */
package app.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ads2.DialogHelper;
import model.SeasonDetail;

public class UnityAdsListener2 implements IUnityAdsListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final SeasonDetail item;
    public final int position;
    public final Context context;

    public UnityAdsListener2(EpisodesAdapter.EpisodeViewHolder owner, SeasonDetail item, int position, Context context) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onUnityAdsStart(String arg0) {
    }

    @Override
    public void onUnityAdsReady(String arg0) {
    }

    @Override
    public void onUnityAdsFinish(String arg0, UnityAds.FinishState arg1) {
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) {
        DialogHelper.showAdsFailed(context);
    }
}
