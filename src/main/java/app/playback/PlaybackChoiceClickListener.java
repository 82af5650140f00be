/*
 * Click handler that opens the first quality option's URL through the ExternalPlayers helpers,
 * then hides the dialog. Type 0 calls openVlc and any other value calls openMxPlayer. Both get the
 * player's context, the media and its settings manager, reached through
 * listener.owner.handler.player.
 */
package app.playback;

import quality.QualityOption;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;

public final class PlaybackChoiceClickListener implements View.OnClickListener {
    /**
     * Chooses the helper: 0 for openVlc and anything else for openMxPlayer.
     */
    public final int type;
    public final ResolveListener resolveListener;
    /**
     * Raw list whose elements are cast to QualityOption; only index 0 is read, so it must not be
     * empty.
     */
    public final ArrayList options;
    public final Media media;
    public final Dialog dialog;

    public PlaybackChoiceClickListener(ResolveListener resolveListener, ArrayList options, Media media, Dialog dialog, int type) {
        this.type = type;
        this.resolveListener = resolveListener;
        this.options = options;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ResolveListener listener = this.resolveListener;
                ArrayList qualityOptions = this.options;
                Media media = this.media;
                Dialog dialog = this.dialog;
                ExternalPlayers.openVlc(listener.owner.handler.player.context, ((QualityOption) qualityOptions.get(0)).url, media, listener.owner.handler.player.settingsManager);
                // hide keeps the dialog instance, so it can be shown again later.
                dialog.hide();
                return;
            }
            // Same steps as case 0, differing only in the helper called.
            default: {
                ResolveListener listener = this.resolveListener;
                ArrayList qualityOptions = this.options;
                Media media = this.media;
                Dialog dialog = this.dialog;
                ExternalPlayers.openMxPlayer(listener.owner.handler.player.context, ((QualityOption) qualityOptions.get(0)).url, media, listener.owner.handler.player.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
