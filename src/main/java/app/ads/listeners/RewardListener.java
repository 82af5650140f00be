/*
 * Continues playback on the details screen once the viewer earns a reward, either from an AdMob
 * rewarded ad or when a StartApp video completes. Both callbacks behave the same way: if
 * ResumeOrNot is true they call resumePlayback with the held media, and if false they call
 * startPlayback.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardListener implements VideoListener, OnUserEarnedRewardListener {
	
	public final MovieDetailsActivity activity;
	public final boolean ResumeOrNot;
	public final Media media;

    public RewardListener(MovieDetailsActivity activity, boolean z, Media media, int i) {
        this.activity = activity;
        this.ResumeOrNot = z;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int i = MovieDetailsActivity.detailsFlag;
        if (ResumeOrNot)
            activity.resumePlayback(media);
        else
            activity.startPlayback(media);
    }

    @Override
    public void onVideoCompleted() {
        int i = MovieDetailsActivity.detailsFlag;
        if (ResumeOrNot)
            activity.resumePlayback(media);
        else
            activity.startPlayback(media);
    }
}
