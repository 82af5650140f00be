/*
 * A subclass that adds nothing: it resolves and plays exactly as CastMenuAnimes does, under a
 * separate type.
 */
package app.playback;

import com.lanbevel.data.local.entity.History;

import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;
import details.MovieDetailResponse;

/** As CastMenuAnimes, for the rows of another kind of title. */
public class CastMenuEpisodeA extends CastMenuAnimes {
    public CastMenuEpisodeA(SourceClickHandler holder, MovieDetailResponse response, History history, int index) {
        super(holder, response, history, index);
    }
}
