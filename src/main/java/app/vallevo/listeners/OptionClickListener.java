/*
 * Handles a click on one entry of a server-choice dialog. It reads the link at the stored position
 * from the response's first episode, opens it in one of two outside players chosen by kind, then
 * hides the dialog. Only the first episode in the response is ever read.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.ads2.ExternalPlayers;
import details.MovieDetailResponse;
import model.SeasonDetail;

/** A series history item's server in an outside player: kind 0 VLC, any other MX Player. */
public final class OptionClickListener implements View.OnClickListener {
    public final ValleVoActivity.EpisodeStreamObserver holder;
    public final MovieDetailResponse response;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public OptionClickListener(ValleVoActivity.EpisodeStreamObserver holder, MovieDetailResponse response, int position,
            Dialog dialog, int kind) {
        this.holder = holder;
        this.response = response;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Needs at least one episode in the response and a position within that episode's video
        // list; if either is missing, this throws before the dialog is hidden.
        SeasonDetail episode = (SeasonDetail) response.getEpisodes().get(0);
        String link = episode.getVideos().get(position).getLink();
        if (kind == 0) {
            ExternalPlayers.openVlc(holder.outer, link, episode, holder.outer.settingsManager);
        } else {
            ExternalPlayers.openMxPlayer(holder.outer, link, episode, holder.outer.settingsManager);
        }
        // The dialog is hidden, not dismissed, so the same dialog object remains.
        dialog.hide();
    }
}
