/*
 * Click listener for one row of an episode's playback-option dialog. On click it takes the
 * QualityOption at position in options and hands its url, with the episode, to a launcher picked
 * by type. It then hides the dialog. The external launchers draw their context and app settings
 * from host.presenter.outer, while the built-in path goes through host.presenter.startPlayer.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import quality.QualityOption;

public final class EpisodeOptionClickListener2 implements View.OnClickListener {
    public final int type;
    public final QualityCallback host;
    public final LatestEpisodes episode;
    /**
     * Raw list whose elements are cast to QualityOption on click. Any other element type throws
     * ClassCastException there, and a position outside the list throws IndexOutOfBoundsException.
     */
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor always sets type 3, which reaches the default branch and plays the episode in
     * the built-in player.
     */
    public EpisodeOptionClickListener2(QualityCallback episodeOptionsHost, LatestEpisodes latestEpisodes, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 3;
        this.host = episodeOptionsHost;
        this.episode = latestEpisodes;
        this.options = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * type 0 opens VLC, 1 MX Player, 2 the web-video caster, and any other value plays the episode in the
     * built-in player.
     */
    public EpisodeOptionClickListener2(QualityCallback episodeOptionsHost, ArrayList arrayList, int i, LatestEpisodes latestEpisodes, Dialog dialog, int i2) {
        this.type = i2;
        this.host = episodeOptionsHost;
        this.options = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        QualityCallback episodeOptionsHost;
        ArrayList arrayList;
        int i2;
        LatestEpisodes latestEpisodes;
        Dialog dialog;
        switch (i) {
            case 0:
                episodeOptionsHost = this.host;
                arrayList = this.options;
                i2 = this.position;
                latestEpisodes = this.episode;
                dialog = this.dialog;
                ExternalPlayers.openVlcEpisode(episodeOptionsHost.presenter.outer.context, ((QualityOption) arrayList.get(i2)).url, latestEpisodes, episodeOptionsHost.presenter.outer.appSettings);
                // hide() only hides the window without dismissing it, so the Dialog object stays
                // intact after the player is launched.
                dialog.hide();
                return;
            case 1:
                episodeOptionsHost = this.host;
                arrayList = this.options;
                i2 = this.position;
                latestEpisodes = this.episode;
                dialog = this.dialog;
                ExternalPlayers.openMxPlayerEpisode(episodeOptionsHost.presenter.outer.context, ((QualityOption) arrayList.get(i2)).url, latestEpisodes, episodeOptionsHost.presenter.outer.appSettings);
                dialog.hide();
                return;
            case 2:
                episodeOptionsHost = this.host;
                arrayList = this.options;
                i2 = this.position;
                latestEpisodes = this.episode;
                dialog = this.dialog;
                ExternalPlayers.openWebCastEpisode(episodeOptionsHost.presenter.outer.context, ((QualityOption) arrayList.get(i2)).url, latestEpisodes, episodeOptionsHost.presenter.outer.appSettings);
                dialog.hide();
                return;
            default:
                episodeOptionsHost = this.host;
                latestEpisodes = this.episode;
                arrayList = this.options;
                i2 = this.position;
                dialog = this.dialog;
                // Unlike the external branches, this one needs no context or settings from outer:
                // startPlayer gets the episode and url directly, with 0 as its last argument.
                episodeOptionsHost.presenter.startPlayer(latestEpisodes, ((QualityOption) arrayList.get(i2)).url, 0);
                dialog.hide();
                return;
        }
    }
}
