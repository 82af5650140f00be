/*
 * Keeps one episode row's holder, episode, position and dialog. On a tap it asks the holder to
 * show an ad for that episode and position, then dismisses the dialog.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.EpisodesAdapter;
import model.SeasonDetail;

/**
 * The "watch ads to play" button of the player's episode list: the episode's row shows the ad of
 * the settings' interstitial network, which plays the episode once it ends.
 */
public final class SeriesFragment implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final SeasonDetail episode;
    public final int position;
    public final Dialog dialog;

    public SeriesFragment(EpisodesAdapter.EpisodeViewHolder holder, Context context, SeasonDetail episode, int position, Dialog dialog) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The ad is requested first, and the dialog is dismissed right away instead of waiting for
        // the ad to end.
        holder.showAd(episode, position, context);
        dialog.dismiss();
    }
}
