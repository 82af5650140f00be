/*
 * Dispatches an ad-click callback from the Appnext library to one of six fixed screen contexts,
 * chosen by an integer index set at construction. Six shared instances, one for each index from 0
 * to 5, are created once when the class loads, and adClicked picks a branch by comparing that
 * index.
 */
package app.ui.media;

import com.appnext.core.callbacks.OnAdClicked;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.ads.MediaAdapter;
import app.ads.MediaAdsAdapter;
import app.playback.SourcePlayerController;
import app.vallevo.listeners.ValleVoPresenter;

public final class AdClickHandler implements OnAdClicked {
    public static final AdClickHandler HOME;
    public static final AdClickHandler MEDIA_VIEW;
    public static final AdClickHandler MEDIA_ADS_VIEW;
    public static final AdClickHandler EPISODE_REWARD;
    public static final AdClickHandler SERIE_DETAILS;
    public static final AdClickHandler SOURCE_PLAYER;
    /**
     * Selects the branch taken in adClicked; the shared instances use 0 to 5, but the public
     * constructor accepts any int.
     */
    public final int index;

    static {
        HOME = new AdClickHandler(0);
        MEDIA_VIEW = new AdClickHandler(1);
        MEDIA_ADS_VIEW = new AdClickHandler(2);
        EPISODE_REWARD = new AdClickHandler(3);
        SERIE_DETAILS = new AdClickHandler(4);
        SOURCE_PLAYER = new AdClickHandler(5);
    }

    public AdClickHandler(int i) {
        this.index = i;
    }

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        // Indices 0 to 3 each read a field of a different holder class, 4 does nothing, and 5 or
        // any value outside 0 to 4 falls to the final branch.
        int i = this.index;
        if (i == 0) {
            int unused = HomeAdapter.HomeAdapterHolder.CLASS_INIT;
        } else if (i == 1) {
            int unused = MediaAdapter.MediaViewHolder.VIEW_TYPE;
        } else if (i == 2) {
            int unused = MediaAdsAdapter.MediaViewHolder.TYPE;
        } else if (i == 3) {
            int unused = ValleVoPresenter.EpisodeAdRewardOwner.VIEW_TYPE;
        } else if (i == 4) {
        } else {
            int unused = SourcePlayerController.SettingsDialogHandler.VIEW_TYPE;
        }
    }
}
