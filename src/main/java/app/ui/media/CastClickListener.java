/*
 * Plays one source of a history entry's loaded details when its row is tapped: the listener keeps
 * the handler, the details, the entry and the row's index, reads that index's link, passes it to
 * SettingsDialogHandler.playEpisodeLink and then dismisses the sheet.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.History;

import app.playback.SourcePlayerController.SettingsDialogHandler;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;
import details.MovieDetailResponse;
import model.SeasonDetail;

/** The in-app player row of a history title's source sheet: plays the chosen source and closes the sheet. */
public class CastClickListener implements View.OnClickListener {
    public final SourceClickHandler handler;
    public final MovieDetailResponse response;
    public final History history;
    public final int which;
    public final Dialog dialog;

    public CastClickListener(SourceClickHandler handler, MovieDetailResponse response, History history, int which, Dialog dialog) {
        this.handler = handler;
        this.response = response;
        this.history = history;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Sources are always read from the first element of getEpisodes, so which must be a valid
        // index into that season's videos; an empty list or an out-of-range index throws here
        // before anything plays.
        String link = ((SeasonDetail) response.getEpisodes().get(0)).getVideos().get(which).getLink();
        SettingsDialogHandler.playEpisodeLink(handler.handler, response, history, which, link);
        dialog.dismiss();
    }
}
