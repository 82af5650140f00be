/*
 * Builds a player-option row for an episode: the context and API provider come from the callback's
 * holder's adapter, and only kind 1 passes true to the parent, every other kind false.
 */
package series;

import android.app.Dialog;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import media.PlayerOptionClickListener;

/** The MX Player (kind 1) and web-video-caster (kind 2) rows of an episode list's player sheet. */
public final class EpisodePlayerOptionListener extends PlayerOptionClickListener {
    public EpisodePlayerOptionListener(EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback, ArrayList qualities, int which, Media media, Dialog dialog, int kind) {
        super(callback.holder.adapter.context, callback.holder.adapter.apiProvider, qualities, which, media, dialog, kind == 1);
    }
}
