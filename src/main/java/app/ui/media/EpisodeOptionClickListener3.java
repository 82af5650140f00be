/*
 * Click handler that hands one latest-episode entry to an external player chosen by action, then
 * hides the options dialog. Each branch passes the context and preferences of the dialog item's
 * outer object, plus the episode's link and the episode itself.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.model.episode.LatestEpisodes;

import app.ads2.ExternalPlayers;

/**
 * Click handler for the episode options dialog: action 0 opens the episode's link in VLC, 1 in MX
 * Player and any other value in the web-video caster.
 */
public final class EpisodeOptionClickListener3 implements View.OnClickListener {
    public final int action;
    public final EpisodeDialogHelper.EpisodeDialogItem episodeListHolder;
    public final LatestEpisodes latestEpisodes;
    public final Dialog dialog;

    @Override
    public final void onClick(View view2) {
        switch (this.action) {
            case 0:
                ExternalPlayers.openVlcEpisode(this.episodeListHolder.outer.context, this.latestEpisodes.getLink(), this.latestEpisodes, episodeListHolder.outer.prefs);
                // The dialog is hidden only after the player call returns, so an exception thrown
                // by that call leaves it showing.
                this.dialog.hide();
                return;
            case 1:
                ExternalPlayers.openMxPlayerEpisode(this.episodeListHolder.outer.context, this.latestEpisodes.getLink(), this.latestEpisodes, episodeListHolder.outer.prefs);
                this.dialog.hide();
                return;
            default:
                ExternalPlayers.openWebCastEpisode(this.episodeListHolder.outer.context, this.latestEpisodes.getLink(), this.latestEpisodes, episodeListHolder.outer.prefs);
                this.dialog.hide();
                return;
        }
    }

    /**
     * The action argument comes last but picks the branch, and any value other than 0 or 1 takes
     * the default.
     */
    public EpisodeOptionClickListener3(EpisodeDialogHelper.EpisodeDialogItem episodeListHolder, LatestEpisodes latestEpisodes, Dialog dialog, int action) {
        this.action = action;
        this.episodeListHolder = episodeListHolder;
        this.latestEpisodes = latestEpisodes;
        this.dialog = dialog;
    }
}
