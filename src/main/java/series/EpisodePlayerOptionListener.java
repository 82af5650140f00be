package series;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import quality.QualityOption;

/** The MX Player (kind 1) and web-video-caster (kind 2) rows of an episode list's player sheet. */
public final class EpisodePlayerOptionListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback;
    public final ArrayList qualities;
    public final int which;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public EpisodePlayerOptionListener(EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback, ArrayList qualities, int which, Media media, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeListAdapter adapter = callback.holder.adapter;
        String url = ((QualityOption) qualities.get(which)).url;
        if (kind == 1) {
            ExternalPlayers.openMxPlayer(adapter.context, url, media, adapter.apiProvider);
        } else {
            ExternalPlayers.openWebCast(adapter.context, url, media, adapter.apiProvider);
        }
        dialog.hide();
    }
}
