/*
 * Forwards a click on one video choice in a season dialog to whichever of two owner types built
 * the listener, then hides the dialog. The constructor records the kind, the season detail, a
 * season value and the index of the chosen video. onClick looks up that video and passes both its
 * link and the video object to the owner's onSelected.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import app.vallevo.listeners.ValleVoPresenter;
import model.SeasonDetail;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final SeasonDetail item;
    public final int value;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdRewardHandler.AdRewardOwner host = (AdRewardHandler.AdRewardOwner) this.owner;
                // index must be a valid position in item.getVideos(). Otherwise the lookup throws
                // and the dialog stays visible.
                host.onSelected(item, value, item.getVideos().get(index).getLink(), item.getVideos().get(index));
                dialog.hide();
                return;
            }
            default: {
                // Kind 1, or any other value, takes this default branch, so the owner must be an
                // EpisodeAdRewardOwner.
                ValleVoPresenter.EpisodeAdRewardOwner host = (ValleVoPresenter.EpisodeAdRewardOwner) this.owner;
                host.onSelected(item, value, item.getVideos().get(index).getLink(), item.getVideos().get(index));
                dialog.hide();
                return;
            }
        }
    }

    public SelectionClickListener(AdRewardHandler.AdRewardOwner owner, SeasonDetail item, int season, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
        this.value = season;
        this.index = index;
        this.dialog = dialog;
    }

    public SelectionClickListener(ValleVoPresenter.EpisodeAdRewardOwner owner, SeasonDetail item, int season, int index, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
        this.value = season;
        this.index = index;
        this.dialog = dialog;
    }
}
