/*
 * Binds one SettingsDialogHandler and one History entry to three callbacks. As an RxJava Action,
 * run deletes the entry from the history table through the player's repository. As a Google Mobile
 * Ads reward listener or a StartApp video listener, it starts playback of the same entry.
 */
package app.playback;

import com.lanbevel.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Objects;

import app.playback.SourcePlayerController.SettingsDialogHandler;
import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;
import repository.CreditsRepository;

public final class RewardHistoryRemover implements Action, OnUserEarnedRewardListener, VideoListener {
    public final SettingsDialogHandler handler;
    public final History history;

    public RewardHistoryRemover(SettingsDialogHandler handler, History history, int type) {
        this.handler = handler;
        this.history = history;
    }

    @Override // functions.EmptyAction
    public void run() {
        SettingsDialogHandler settingsDialogHandler = this.handler;
        History history = this.history;
        // The repository must be set on the player; requireNonNull throws before anything is
        // logged or deleted.
        CreditsRepository creditsRepository = settingsDialogHandler.player.repository;
        Objects.requireNonNull(creditsRepository);
        Timber.d("Removing %s to database", history.getTitle());
        creditsRepository.historyDao.delete(history);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Earning the reward, not closing the ad, triggers playback.
        this.handler.playHistory(this.history);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        // Playback follows only a completed video.
        this.handler.playHistory(this.history);
    }
}
