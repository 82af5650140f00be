/*
 * Starts stream playback of the stored media through the stored view holder once a Vungle ad ends.
 * Only the three-argument onAdEnd acts, and every other callback, including errors and rewards, is
 * empty.
 */
package app.ads;

import app.ads.MediaAdapter.MediaViewHolder;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import com.lanbevel.data.local.entity.Media;

public class RewardedAdEndListener implements PlayAdCallback {
    public final Media media;
    public final MediaViewHolder holder;

    public RewardedAdEndListener(MediaViewHolder helper, Media media) {
        this.holder = helper;
        this.media = media;
    }
    @Override
    public void onAdStart(String container) {

    }

    @Override
    public void onAdEnd(String container, boolean completedEntirely, boolean earnedReward) {
        // Playback runs whatever completedEntirely and earnedReward are, so skipping the ad still
        // plays the media.
        holder.loadStreamAndPlay(media);
    }

    @Override
    public void onAdEnd(String container) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException adError2) {

    }
}
