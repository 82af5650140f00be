/*
 * Handles a tap on one stream quality of an episode. The tap either sends the quality's URL to one
 * of three external-player helpers or plays the link in the app, then hides the dialog it came
 * from. The activity and preferences come from itemHolder.parent.outer. The URL comes from the
 * QualityOption at position in qualities.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

import app.ads2.AppUtils;
import app.ads2.ExternalPlayers;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    /**
     * Selects the player in onClick. The five-argument constructor fixes it at 3.
     */
    public final int type;
    public final StreamSourceObserver itemHolder;
    public final LatestEpisodes episodes;
    /**
     * The list is untyped, and each element is cast to QualityOption when read. Any other element
     * type throws ClassCastException on click, and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // types 0 to 2 pick one of the three players, any other type plays the link directly
        switch (type) {
            case 0: {
                ExternalPlayers.openVlcEpisode(itemHolder.parent.outer.activity, ((QualityOption) qualities.get(position)).url, episodes, itemHolder.parent.outer.prefs);
                // hide only makes the dialog invisible and keeps the Dialog object; it is not
                // dismissed.
                dialog.hide();
                return;
            }
            case 1: {
                ExternalPlayers.openMxPlayerEpisode(itemHolder.parent.outer.activity, ((QualityOption) qualities.get(position)).url, episodes, itemHolder.parent.outer.prefs);
                dialog.hide();
                return;
            }
            case 2: {
                ExternalPlayers.openWebCastEpisode(itemHolder.parent.outer.activity, ((QualityOption) qualities.get(position)).url, episodes, itemHolder.parent.outer.prefs);
                dialog.hide();
                return;
            }
            default: {
                // Plays in the app through the parent dialog item, passing only the chosen URL.
                EpisodeDialogHelper.EpisodeDialogItem.playLink(itemHolder.parent, episodes, ((QualityOption) qualities.get(position)).url);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Builds an in-app playback listener: type 3 matches none of the cases, so onClick takes the
     * default branch.
     */
    public EpisodeOptionClickListener(StreamSourceObserver itemHolder, LatestEpisodes episodes, ArrayList qualities, int position, Dialog dialog) {
        this.type = 3;
        this.itemHolder = itemHolder;
        this.episodes = episodes;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Takes an explicit player type. The argument order differs from the other constructor:
     * qualities and position come before episodes.
     */
    public EpisodeOptionClickListener(StreamSourceObserver itemHolder, ArrayList qualities, int position, LatestEpisodes episodes, Dialog dialog, int type) {
        this.type = type;
        this.itemHolder = itemHolder;
        this.qualities = qualities;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }
}
