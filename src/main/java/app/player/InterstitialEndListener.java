/*
 * Advances to the next episode when an interstitial is closed, using the player, episode list and
 * index fixed at construction. Closing either plays that episode or opens source selection,
 * depending on streaming mode. Load, show, failure, click and expiry callbacks do nothing, so only
 * a close moves playback on.
 */
package app.player;

import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.controller.PlayerArgs;
import details.MovieDetailResponse;

public class InterstitialEndListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MovieDetailResponse playlist;
    public final int position;

    public InterstitialEndListener(EasyPlexMainPlayer player, MovieDetailResponse playlist, int position) {
        this.player = player;
        this.playlist = playlist;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Mode "1" plays at once; any other mode asks for a source first.
        if ((((PlayerArgs) (player).getPlayerController()).getStreamingMode().equals("1"))) {
            player.playNextEpisode(playlist, position);
        } else {
            player.selectNextEpisodeSource(playlist, position);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }
}
