/*
 * Handles clicks in a dialog offering three external-player choices for an episode: action 0 calls
 * openVlc, 1 calls openMxPlayer, and any other value calls openWebCast. Each branch passes the
 * first video's link, the episode and the presenter's context and settings manager. It then hides
 * the dialog rather than dismissing it.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import model.SeasonDetail;

public final class SimpleDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ValleVoPresenter.EpisodeAdRewardOwner holder;
    public final SeasonDetail item;
    public final Dialog dialog;

    public SimpleDialogClickListener(ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner, SeasonDetail seasonDetail, Dialog dialog, int i) {
        this.action = i;
        this.holder = episodeAdRewardOwner;
        this.item = seasonDetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog2 = this.dialog;
        SeasonDetail seasonDetail = this.item;
        switch (this.action) {
            case 0:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner = this.holder;
                // Unlike EpisodeOptionsDialogClickListener, which picks the video by position,
                // every branch here takes video 0, so the episode needs at least one video.
                ExternalPlayers.openVlc(episodeAdRewardOwner.presenter.context, seasonDetail.getVideos().get(0).getLink(), seasonDetail, episodeAdRewardOwner.presenter.settingsManager);
                dialog2.hide();
                return;
            case 1:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner2 = this.holder;
                ExternalPlayers.openMxPlayer(episodeAdRewardOwner2.presenter.context, seasonDetail.getVideos().get(0).getLink(), seasonDetail, episodeAdRewardOwner2.presenter.settingsManager);
                dialog2.hide();
                return;
            default:
                ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner3 = this.holder;
                ExternalPlayers.openWebCast(episodeAdRewardOwner3.presenter.context, seasonDetail.getVideos().get(0).getLink(), seasonDetail, episodeAdRewardOwner3.presenter.settingsManager);
                dialog2.hide();
                return;
        }
    }

}
