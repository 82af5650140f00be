/*
 * Sends the QualityOption at position in a raw list to an external player or to the holder's own
 * startPlayer, then hides the dialog. The owning SourceSelectionCallback supplies, through
 * ownerAdapter.outer, the context and app settings.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import quality.QualityOption;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class SourceListClickListener
implements View.OnClickListener {
   public final int index;
   public final Dialog dialog;
   public final LatestEpisodes episode;
   public final SourceSelectionCallback owner;
   public final int position;
   public final ArrayList sources;

   /**
    * Fixes index to 3, so a click always calls ownerAdapter.startPlayer. Its argument order
    * differs from the other constructor.
    */
   public SourceListClickListener(SourceSelectionCallback callback, LatestEpisodes latestEpisodes, ArrayList sources, int position, Dialog dialog) {
      this.index = 3;
      this.owner = callback;
      this.episode = latestEpisodes;
      this.sources = sources;
      this.position = position;
      this.dialog = dialog;
   }

   public SourceListClickListener(SourceSelectionCallback callback, ArrayList sources, int position, LatestEpisodes latestEpisodes, Dialog dialog, int index) {
      this.index = index;
      this.owner = callback;
      this.sources = sources;
      this.position = position;
      this.episode = latestEpisodes;
      this.dialog = dialog;
   }

    @Override
    public final void onClick(View view) {
        // Index 0, 1 and 2 call openVlcEpisode, openMxPlayerEpisode and openWebCastEpisode. Any
        // other index starts the holder's player with a start argument of 0. Elements are cast to
        // QualityOption on each click, so the list must hold that type at position.
        switch (index) {
            case 0:
                ExternalPlayers.openVlcEpisode(owner.ownerAdapter.outer.context,
                        ((QualityOption) sources.get(position)).url, episode, owner.ownerAdapter.outer.appSettings);
                dialog.hide();
                return;
            case 1:
                ExternalPlayers.openMxPlayerEpisode(owner.ownerAdapter.outer.context,
                        ((QualityOption) sources.get(position)).url, episode, owner.ownerAdapter.outer.appSettings);
                dialog.hide();
                return;
            case 2:
                ExternalPlayers.openWebCastEpisode(owner.ownerAdapter.outer.context,
                        ((QualityOption) sources.get(position)).url, episode, owner.ownerAdapter.outer.appSettings);
                dialog.hide();
                return;
            default:
                owner.ownerAdapter.startPlayer(episode, ((QualityOption) sources.get(position)).url, 0);
                dialog.hide();
                return;
        }
    }

}
