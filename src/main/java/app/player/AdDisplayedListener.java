/*
 * Resumes episode playback once an interstitial ad has appeared. The listener holds the player,
 * the episode list and an episode index. When the ad shows, it either plays that episode directly
 * or opens source selection for it. Its other ad callbacks are empty.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.controller.PlayerArgs;
import details.MovieDetailResponse;

public class AdDisplayedListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final MovieDetailResponse playlist;
    public final int position;

    public AdDisplayedListener(EasyPlexMainPlayer player, MovieDetailResponse playlist, int position) {
        this.player = player;
        this.playlist = playlist;
        this.position = position;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Streaming mode "1" plays the episode directly; any other value asks for a source first.
        if ((((PlayerArgs) (player).getPlayerController()).getStreamingMode().equals("1"))) {
            player.playNextEpisode(playlist, position);
        } else {
            player.selectNextEpisodeSource(playlist, position);
        }
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
