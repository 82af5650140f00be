/*
 * Continues to the next episode when a video ad finishes, using the player, episode list and index
 * captured at construction. The choice between playing immediately and choosing a source follows
 * the controller's streaming mode. Every other callback, including errors, is empty, so a failed
 * ad never advances playback.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.controller.PlayerArgs;
import details.MovieDetailResponse;

public class AdEndListener implements com.vungle.warren.PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MovieDetailResponse playlist;
    public final int position;

    public AdEndListener(EasyPlexMainPlayer player, MovieDetailResponse playlist, int position) {
        this.player = player;
        this.playlist = playlist;
        this.position = position;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {
        // Only this single-argument end callback advances; the three-argument overload below does
        // nothing.
        if ((((PlayerArgs) (player).getPlayerController()).getStreamingMode().equals("1"))) {
            player.playNextEpisode(playlist, position);
        } else {
            player.selectNextEpisodeSource(playlist, position);
        }
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

    }

    @Override
    public void onAdClick(String s) {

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
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, com.vungle.warren.error.VungleException adError2) {

    }
}
