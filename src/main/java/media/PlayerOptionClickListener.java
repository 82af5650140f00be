/*
 * A click listener for one row of a quality sheet. It reads the URL of the chosen quality, hands
 * it with the title and ApiProvider to one of two external-player helpers, and then hides the
 * dialog. The public constructor takes the context and provider from a title row's LinkCallback;
 * the protected one lets subclasses pass them in directly.
 */
package media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import network.ApiProvider;
import quality.QualityOption;

/** The MX Player and web-video-caster rows of a player sheet: the picked quality goes to that app. */
public class PlayerOptionClickListener implements View.OnClickListener {
    public final Context context;
    public final ApiProvider apiProvider;
    public final ArrayList qualities;
    public final int which;
    public final Media media;
    public final Dialog dialog;
    /** The MX Player row; else the web-video caster's. */
    public final boolean mxPlayer;

    /** A title list's sheet: kind 0 is the MX Player row, 1 the web-video caster's. */
    public PlayerOptionClickListener(MediaListAdapter.ItemViewHolder.LinkCallback callback, ArrayList qualities, int which, Media media, Dialog dialog, int kind) {
        // Kind 0 picks openMxPlayer. Any other kind, not only 1, picks openWebCast.
        this(callback.holder.adapter.context, callback.holder.adapter.apiProvider, qualities, which, media, dialog, kind == 0);
    }

    protected PlayerOptionClickListener(Context context, ApiProvider apiProvider, ArrayList qualities, int which, Media media, Dialog dialog, boolean mxPlayer) {
        this.context = context;
        this.apiProvider = apiProvider;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.mxPlayer = mxPlayer;
    }

    @Override
    public void onClick(View view) {
        // which is an index into the qualities list, and the element there must be a
        // QualityOption. Because the list is raw, a wrong element type fails only here, as a
        // ClassCastException.
        String url = ((QualityOption) qualities.get(which)).url;
        if (mxPlayer) {
            ExternalPlayers.openMxPlayer(context, url, media, apiProvider);
        } else {
            ExternalPlayers.openWebCast(context, url, media, apiProvider);
        }
        // hide keeps the dialog object instead of dismissing it, so it can be shown again.
        dialog.hide();
    }
}
