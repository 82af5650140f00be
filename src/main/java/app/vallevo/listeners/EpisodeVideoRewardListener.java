/*
 * Serves as the reward callback for two ad libraries: a completed StartApp video and an earned
 * Google Mobile Ads reward run the same step. When fromDialog is true, the owner's onRewardEarned
 * gets the episode and position. Otherwise the presenter starts the download directly. The two
 * callbacks carry identical bodies, so a change to one branch has to be made in both.
 */
package app.vallevo.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import model.SeasonDetail;

public final class EpisodeVideoRewardListener implements VideoListener, OnUserEarnedRewardListener {

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		if (fromDialog) {
			holder.onRewardEarned(item,position);
		} else {
			ValleVoPresenter.startDownload(holder.presenter,item,position);
		}
	}

	/** Continues the episode action once the rewarded video has been watched. */
    public final ValleVoPresenter.EpisodeAdRewardOwner holder;
	public final boolean fromDialog;
	public final SeasonDetail item;
	public final int position;

	public EpisodeVideoRewardListener(
			ValleVoPresenter.EpisodeAdRewardOwner holder,
			boolean fromDialog,
			SeasonDetail item,
			int position, int i) {
		this.holder = holder;
		this.fromDialog = fromDialog;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onVideoCompleted() {
		if (fromDialog) {
			holder.onRewardEarned(item,position);
		} else {
			ValleVoPresenter.startDownload(holder.presenter,item,position);
		}
	}
}
