/*
 * Receives a link resolver's result for an episode and plays the first quality in the in-app
 * player through the row's handler; a failure shows a short toast instead.
 */
package app.playback;

import android.widget.Toast;

import com.lanbevel.data.local.entity.History;

import java.util.ArrayList;

import app.api.CastHelper;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;
import details.MovieDetailResponse;
import quality.QualityOption;

/** Told the qualities a history row's hosted episode link resolved to: the first plays. */
public class CastMenuAnimes implements CastHelper.MediaItemBinderInner {
    public final SourceClickHandler holder;
    public final MovieDetailResponse response;
    public final History history;
    /**
     * index picks the video of the response's first episode, and that video supplies the server
     * and the HLS flag that go with the link.
     */
    public final int index;

    public CastMenuAnimes(SourceClickHandler holder, MovieDetailResponse response, History history, int index) {
        this.holder = holder;
        this.response = response;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // multipleQualities is ignored here, and qualities must hold at least one entry, or get(0)
        // throws.
        SettingsDialogHandler.playEpisodeLink(holder.handler, response, history, index, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.handler.player.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
