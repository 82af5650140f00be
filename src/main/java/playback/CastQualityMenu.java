/*
 * Adds no behaviour of its own: the constructor hands the click handler, details response, history
 * row and index straight to CastMenuAnimes.
 */
package playback;

import com.lanbevel.data.local.entity.History;

import app.playback.CastMenuAnimes;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;
import details.MovieDetailResponse;

/** As app.playback.CastMenuAnimes, for the quality menu of a history row's title. */
public class CastQualityMenu extends CastMenuAnimes {
    public CastQualityMenu(SourceClickHandler holder, MovieDetailResponse response, History history, int index) {
        super(holder, response, history, index);
    }
}
