/*
 * Resumes playback once an Appnext ad is closed, either by playing a latest-episode entry from a
 * home list holder or by loading a stream in the main player. Each constructor fixes the kind
 * together with the target, payload and position, so the casts in onAdClosed match the objects it
 * stored.
 */
package app.ui.media;

import com.appnext.core.callbacks.OnAdClosed;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.controller.PlayerArgs;
import details.MovieDetailResponse;

public final class AdCloseHandler implements OnAdClosed {
    /**
     * 0 for the home holder path, 1 for the player path, set only by the constructors.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                ((HomeAdapter.HomeAdapterHolder) this.target).playEpisode(
                        (LatestEpisodes) this.payload,
                        this.position
                );
                return;
            // Every kind other than 0 takes the player path, which only the second constructor
            // creates.
            default:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) this.payload;
                int index = this.position;
                // A playback mode equal to "1" uses the alternative stream loader, and any other
                // value, for example "0", uses the regular loader with the same response and
                // index.
                if (((PlayerArgs) player.getPlayerController()).getPlaybackMode().equals("1")) {
                    player.loadAlternativeStream(movieDetailResponse, index);
                } else {
                    player.loadStream(movieDetailResponse, index);
                }
                return;
        }
    }

    public AdCloseHandler(HomeAdapter.HomeAdapterHolder target, LatestEpisodes episodes, int position) {
        this.kind = 0;
        this.target = target;
        this.payload = episodes;
        this.position = position;
    }

    public AdCloseHandler(EasyPlexMainPlayer player, MovieDetailResponse response, int position) {
        this.kind = 1;
        this.target = player;
        this.payload = response;
        this.position = position;
    }
}
