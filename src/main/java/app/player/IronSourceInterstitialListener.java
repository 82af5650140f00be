/*
 * Shows an interstitial as soon as one is ready and advances to the next episode when the user
 * closes it. The placement comes from the player's server settings, and the player, episode list
 * and index are captured at construction. Load and show failures are ignored, so playback advances
 * only after a close.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.controller.PlayerArgs;
import details.MovieDetailResponse;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MovieDetailResponse playlist;
    public final int position;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, MovieDetailResponse playlist, int position) {
        this.player = player;
        this.playlist = playlist;
        this.position = position;
    }

    @Override
    public void onInterstitialAdReady() {
        // Displays the ad the moment loading finishes, under the placement name from settings.
        IronSource.showInterstitial((player).apiProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Streaming mode "1" plays directly; other modes open source selection.
        if ((((PlayerArgs) (player).getPlayerController()).getStreamingMode().equals("1"))) {
            player.playNextEpisode(playlist, position);
        } else {
            player.selectNextEpisodeSource(playlist, position);
        }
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
