package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;

/**
 * Click handler for the episode options dialog. Action 0 plays the episode, 1 downloads it, and
 * any other value casts it.
 */
public final class EpisodeOptionClickListener3 implements View.OnClickListener {
    public final int action;
    public final EpisodeDialogHelper.EpisodeListHolder episodeListHolder;
    public final LatestEpisodes latestEpisodes;
    public final Dialog dialog;

    @Override
    public final void onClick(View view2) {
        // Every branch hides the dialog after the AppUtils call returns, so if that call throws,
        // the dialog stays visible.
        switch (this.action) {
            case 0:
                AppUtils.playEpisode(this.episodeListHolder.helper.context, this.latestEpisodes.getMediaId(), this.latestEpisodes, episodeListHolder.helper.listener);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.downloadEpisode(this.episodeListHolder.helper.context, this.latestEpisodes.getMediaId(), this.latestEpisodes, episodeListHolder.helper.listener);
                this.dialog.hide();
                return;
            // Any action other than 0 or 1 lands here, including negative values.
            default:
                AppUtils.castEpisode(this.episodeListHolder.helper.context, this.latestEpisodes.getMediaId(), this.latestEpisodes, episodeListHolder.helper.listener);
                this.dialog.hide();
                return;
        }
    }

    public EpisodeOptionClickListener3(EpisodeDialogHelper.EpisodeListHolder episodeListHolder, LatestEpisodes latestEpisodes, Dialog dialog, int action) {
        this.action = action;
        this.episodeListHolder = episodeListHolder;
        this.latestEpisodes = latestEpisodes;
        this.dialog = dialog;
    }
}
