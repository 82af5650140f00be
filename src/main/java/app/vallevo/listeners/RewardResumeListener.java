/*
 * Resumes playback of a stored History entry and Media once the user has finished a reward ad. It
 * serves as both the AdMob rewarded callback and the StartApp video callback, and each one calls
 * the activity's resumePlayback with the same two values.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardResumeListener implements OnUserEarnedRewardListener, VideoListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public RewardResumeListener(ValleVoActivity valleVoActivity, History history, Media media, int i) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Playback resumes only through these two callbacks. An ad closed without a reward or
        // without completing never resumes it from here.
        this.activity.resumePlayback(this.history, this.media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        this.activity.resumePlayback(this.history, this.media);
    }
}
