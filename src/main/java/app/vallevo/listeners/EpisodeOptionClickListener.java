/*
 * Click handler for the episode play-option dialog: the kind given at construction sends the
 * episode's link to VLC, MX Player, openWebCastEpisode or the in-app stream, then hides the
 * dialog. Every branch follows the same steps: read the captured activity, episode and dialog,
 * hand off the link, and hide the dialog last. The external-player branches also pass the
 * activity's settingsManager.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import java.util.Objects;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 select the external players; any other value, not only 3, falls through
        // to the in-app stream.
        switch (this.kind) {
            case 0:
                EpisodeDetailsActivity episodeDetailsActivity = this.activity;
                LatestEpisodes latestEpisodes = this.episode;
                Dialog dialog = this.dialog;
                // If the activity is null, this throws NullPointerException before any player is
                // opened.
                Objects.requireNonNull(episodeDetailsActivity);
                ExternalPlayers.openVlcEpisode(episodeDetailsActivity, latestEpisodes.getLink(), latestEpisodes, episodeDetailsActivity.settingsManager);
                // The dialog is hidden only after the launch call returns; if that call throws,
                // the dialog stays on screen.
                dialog.hide();
                break;
            case 1:
                EpisodeDetailsActivity episodeDetailsActivity2 = this.activity;
                LatestEpisodes latestEpisodes2 = this.episode;
                Dialog dialog2 = this.dialog;
                Objects.requireNonNull(episodeDetailsActivity2);
                ExternalPlayers.openMxPlayerEpisode(episodeDetailsActivity2, latestEpisodes2.getLink(), latestEpisodes2, episodeDetailsActivity2.settingsManager);
                dialog2.hide();
                break;
            case 2:
                EpisodeDetailsActivity episodeDetailsActivity3 = this.activity;
                LatestEpisodes latestEpisodes3 = this.episode;
                Dialog dialog3 = this.dialog;
                Objects.requireNonNull(episodeDetailsActivity3);
                ExternalPlayers.openWebCastEpisode(episodeDetailsActivity3, latestEpisodes3.getLink(), latestEpisodes3, episodeDetailsActivity3.settingsManager);
                dialog3.hide();
                break;
            default:
                EpisodeDetailsActivity episodeDetailsActivity4 = this.activity;
                LatestEpisodes latestEpisodes4 = this.episode;
                Dialog dialog4 = this.dialog;
                Objects.requireNonNull(episodeDetailsActivity4);
                // The in-app branch hands the episode and its link to the activity's startStream
                // instead of an ExternalPlayers helper, and it needs no settingsManager.
                episodeDetailsActivity4.startStream(latestEpisodes4, latestEpisodes4.getLink());
                dialog4.hide();
                break;
        }
    }

    /**
     * kind selects the branch in onClick, and dialog is the one hidden after the action.
     */
    public EpisodeOptionClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog, int i) {
        this.kind = i;
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }
}
