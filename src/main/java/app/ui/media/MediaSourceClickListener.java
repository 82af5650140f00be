/*
 * Launches the stream chosen in a player dialog in an external player, then hides that dialog.
 * Index picks the helper, while the URL always comes from the first source in the list.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import quality.QualityOption;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaSourceClickListener
implements View.OnClickListener {
   public final int index;
   public final Dialog dialog;
   public final Media media;
   public final QualitySelectCallback owner;
   public final ArrayList sources;

   public MediaSourceClickListener(QualitySelectCallback callback, ArrayList sources, Media media, Dialog dialog, int index) {
      this.index = index;
      this.owner = callback;
      this.sources = sources;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 calls openVlc, 1 calls openMxPlayer, and any other value calls openWebCast. Each
      // one reads sources.get(0) whatever the index, so the list must hold a QualityOption first.
      // Each also passes the first season of the media's first file group and the task's context
      // and settingsProvider.
      switch (index) {
          case 0:
              ExternalPlayers.openVlc(owner.owner.task.context, ((QualityOption) sources.get(0)).url,
                      media.getFileGroups().get(0).getSeasons().get(0), owner.owner.task.settingsProvider);
              dialog.hide();
              return;
          case 1:
              ExternalPlayers.openMxPlayer(owner.owner.task.context, ((QualityOption) sources.get(0)).url,
                      media.getFileGroups().get(0).getSeasons().get(0), owner.owner.task.settingsProvider);
              dialog.hide();
              return;
          default:
              ExternalPlayers.openWebCast(owner.owner.task.context, ((QualityOption) sources.get(0)).url,
                      media.getFileGroups().get(0).getSeasons().get(0), owner.owner.task.settingsProvider);
              dialog.hide();
              return;
      }
   }
}
