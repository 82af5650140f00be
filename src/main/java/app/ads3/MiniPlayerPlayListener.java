/*
 * Closes the dialog, then hands the episode and its list position unchanged to the owner's
 * onEpisodeClick. The owner's usual episode-row path then runs with no dialog left on screen.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import model.SeasonDetail;

/** The mini-play dialog's play button: closes the dialog and plays the episode as its row would. */
public final class MiniPlayerPlayListener implements View.OnClickListener {
    public final AdRewardHandler.AdRewardOwner owner;
    public final SeasonDetail episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MiniPlayerPlayListener(AdRewardHandler.AdRewardOwner owner, SeasonDetail episode, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.onEpisodeClick(episode, position);
    }
}
