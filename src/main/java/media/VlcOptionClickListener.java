/*
 * Follows the same flow as the other option rows but always calls openVlc. On click it takes the
 * URL at index which from the qualities list, opens it with the title and ApiProvider, and hides
 * the sheet. The two public constructors accept the LinkCallback of either a title row or an
 * episode row.
 */
package media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import app.stream.StreamLink;
import network.ApiProvider;
import quality.QualityOption;
import series.EpisodeListAdapter;

/** The VLC row of a list's player sheet: plays the picked quality in VLC and closes the sheet. */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final android.content.Context context;
    public final ApiProvider apiProvider;
    public final ArrayList qualities;
    public final int which;
    public final Media media;
    public final StreamLink streamLink;
    public final Dialog dialog;

    public VlcOptionClickListener(MediaListAdapter.ItemViewHolder.LinkCallback callback, ArrayList qualities, int which, Media media, StreamLink streamLink, Dialog dialog) {
        this(callback.holder.adapter.context, callback.holder.adapter.apiProvider, qualities, which, media, streamLink, dialog);
    }

    /**
     * Both callback types reach context and apiProvider through holder.adapter, so each public
     * constructor only unwraps them into the private one.
     */
    public VlcOptionClickListener(EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback, ArrayList qualities, int which, Media media, StreamLink streamLink, Dialog dialog) {
        this(callback.holder.adapter.context, callback.holder.adapter.apiProvider, qualities, which, media, streamLink, dialog);
    }

    private VlcOptionClickListener(android.content.Context context, ApiProvider apiProvider, ArrayList qualities, int which, Media media, StreamLink streamLink, Dialog dialog) {
        this.context = context;
        this.apiProvider = apiProvider;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the chosen quality's URL reaches the player. The element at which must be a
        // QualityOption, or the cast throws.
        ExternalPlayers.openVlc(context, ((QualityOption) qualities.get(which)).url, media, apiProvider);
        // hide keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
