/*
 * Handles clicks on buttons inside an episode dialog, with the action code chosen at construction.
 * Action 0 plays the episode in-app and 1 downloads the first video. Actions 2, 3 and any other
 * value hand a video link to openVlc, openMxPlayer or openWebCast. Play dismisses the dialog,
 * while the other branches only hide it, which keeps the dialog object so it can be shown again.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import model.SeasonDetail;

public final class EpisodeOptionsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ValleVoPresenter.EpisodeAdRewardOwner holder;
    public final SeasonDetail item;
    public final int position;
    public final Dialog dialog;

    public EpisodeOptionsDialogClickListener(ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner, SeasonDetail seasonDetail, int i, Dialog dialog, int i2) {
        this.action = i2;
        this.holder = episodeAdRewardOwner;
        this.item = seasonDetail;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SeasonDetail seasonDetail = this.item;
        int i = this.position;
        Dialog dialog2 = this.dialog;
        switch (this.action) {
            case 0:
                this.holder.playEpisode(seasonDetail, i);
                dialog2.dismiss();
                return;
            case 1:
                // Uses the first video and its link whatever the position.
                this.holder.downloadFromLink(seasonDetail, i, seasonDetail.getVideos().get(0).getLink(), seasonDetail.getVideos().get(0));
                dialog2.hide();
                return;
            case 2:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner2 = this.holder;
                // Here position indexes the video list, e.g. position 2 opens the third video's
                // link, so it must be below the list size; actions 3 and default do the same.
                ExternalPlayers.openVlc(episodeAdRewardOwner2.presenter.context, seasonDetail.getVideos().get(i).getLink(), seasonDetail, episodeAdRewardOwner2.presenter.settingsManager);
                dialog2.hide();
                return;
            case 3:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner3 = this.holder;
                ExternalPlayers.openMxPlayer(episodeAdRewardOwner3.presenter.context, seasonDetail.getVideos().get(i).getLink(), seasonDetail, episodeAdRewardOwner3.presenter.settingsManager);
                dialog2.hide();
                return;
            default:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner4 = this.holder;
                ExternalPlayers.openWebCast(episodeAdRewardOwner4.presenter.context, seasonDetail.getVideos().get(i).getLink(), seasonDetail, episodeAdRewardOwner4.presenter.settingsManager);
                dialog2.hide();
                return;
        }
    }

}
