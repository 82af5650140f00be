/*
 * Plays one episode stream in an external player chosen in a dialog, then hides the dialog. The
 * source URL is passed as given, and the context and app settings come from the HomeAdapter
 * reached through the holder.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import com.lanbevel.data.model.episode.LatestEpisodes;

public final class QualityClickListener
implements View.OnClickListener {
    public final int index;
    public final HomeAdapter.HomeAdapterHolder owner;
    public final String source;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public QualityClickListener(HomeAdapter.HomeAdapterHolder homeAdapterHolder, String source, LatestEpisodes latestEpisodes, Dialog dialog, int index) {
      this.index = index;
      this.owner = homeAdapterHolder;
      this.source = source;
      this.episode = latestEpisodes;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Index 0 calls openVlcEpisode, 1 calls openMxPlayerEpisode, and any other value calls
      // openWebCastEpisode, all with the same arguments.
      switch (index) {
        case 0:
          {
            HomeAdapter adapter = owner.outer;
            ExternalPlayers.openVlcEpisode(adapter.context, source, episode, adapter.appSettings);
            dialog.hide();
            return;
          }
        case 1:
          {
            HomeAdapter adapter = owner.outer;
            ExternalPlayers.openMxPlayerEpisode(adapter.context, source, episode, adapter.appSettings);
            dialog.hide();
            return;
          }
        default:
          {
            HomeAdapter adapter = owner.outer;
            ExternalPlayers.openWebCastEpisode(adapter.context, source, episode, adapter.appSettings);
            dialog.hide();
            return;
          }
      }
    }
}
