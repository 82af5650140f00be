/*
 * Stores the outcome of a rewarded ad load on the player. A loaded ad goes into player.rewardedAd,
 * and a failed load sets that field to null, so later readers find no ad.
 */
package app.playback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

import app.playback.SourcePlayerController.SettingsDialogHandler;

public class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {

    public final SettingsDialogHandler owner;

    public RewardedAdLoadCallbackImpl(SettingsDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null marks that no rewarded ad is ready.
        owner.player.rewardedAd = null;
        Objects.requireNonNull(owner.player);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Objects.requireNonNull(owner.player);
        // Replaces any ad stored by an earlier load.
        owner.player.rewardedAd = rewardedAd;
    }


}
