/*
 * Resumes playback from a saved History entry once a rewarded video ad finishes or grants its
 * reward. The class implements two ad libraries' callback interfaces. Both callbacks call the same
 * activity method with the entry and media given at construction.
 */
package app.ads3;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardedAdCallback implements VideoListener, OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdCallback(AnimeDetailsActivity activity, History history, Media media, int type) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onVideoCompleted() {
        this.activity.playFromHistory(history, media);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // If one ad flow raises both callbacks, playFromHistory runs twice.
        this.activity.playFromHistory(history, media);
    }
}
