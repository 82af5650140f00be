/*
 * Handles a tap on one quality entry of an episode. The URL of the tapped QualityOption goes to
 * one of three external-player helpers, or it is played in the app through the row holder, and
 * then the source dialog is hidden. The context and preferences are reached through
 * callback.presenter.outer. The qualities list must hold QualityOption items, and position must be
 * in range.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

import app.ads2.AppUtils;
import app.ads2.ExternalPlayers;

public final class EpisodeQualityClickListener implements View.OnClickListener {
    /**
     * Player choice checked by onClick. The five-argument constructor always sets 3.
     */
    public final int type;
    public final QualityCallback callback;
    public final LatestEpisodes episodes;
    /**
     * Elements are cast to QualityOption on each click. Another element type throws
     * ClassCastException.
     */
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // types 0 to 2 pick one of the three players, any other type plays the link directly
        switch (type) {
            case 0: {
                ExternalPlayers.openVlcEpisode(callback.presenter.outer.context, ((QualityOption) qualities.get(position)).url, episodes, callback.presenter.outer.prefs);
                // The dialog is hidden rather than dismissed, so the Dialog object stays alive.
                dialog.hide();
                return;
            }
            case 1: {
                ExternalPlayers.openMxPlayerEpisode(callback.presenter.outer.context, ((QualityOption) qualities.get(position)).url, episodes, callback.presenter.outer.prefs);
                dialog.hide();
                return;
            }
            case 2: {
                ExternalPlayers.openWebCastEpisode(callback.presenter.outer.context, ((QualityOption) qualities.get(position)).url, episodes, callback.presenter.outer.prefs);
                dialog.hide();
                return;
            }
            default: {
                // In-app playback goes through the row holder's static playLink with the selected
                // URL.
                LatestEpisodesAdapter.EpisodeViewHolder.playLink(callback.presenter, episodes, ((QualityOption) qualities.get(position)).url);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Type 3 matches no case, so this constructor always yields in-app playback.
     */
    public EpisodeQualityClickListener(QualityCallback callback, LatestEpisodes episodes, ArrayList qualities, int position, Dialog dialog) {
        this.type = 3;
        this.callback = callback;
        this.episodes = episodes;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The argument order puts qualities and position before episodes, unlike the other
     * constructor.
     */
    public EpisodeQualityClickListener(QualityCallback callback, ArrayList qualities, int position, LatestEpisodes episodes, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.qualities = qualities;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }
}
