/*
 * Acts on one quality option picked from a list for a media item, then hides the dialog. Mode 0
 * streams through the holder's handler, mode 1 opens the option's url externally, and other modes
 * open it in the app. One constructor fixes mode 0; the other takes the mode and orders its
 * arguments differently.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener
{
    public final int mode;
    public final CastLinkCallback holder;
    public final Media media;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;



    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:{
                // Mode 0 reads both lists: the first option's url, plus the server of the media
                // stream link at position.
                holder.handler.openStream(media, ((QualityOption) links.get(0)).url, media.getStreamLinks().get(position).getServer());

                dialog.hide();
                break;
            }

            case 1:{
                AppUtils.openLink(holder.handler.adapter.context,((QualityOption) links.get(position)).url,media,holder.handler.adapter.settingsManager);
                dialog.hide();
                break;
            }

            default:{
                AppUtils.openLinkInApp(holder.handler.adapter.context,((QualityOption) links.get(position)).url,media,holder.handler.adapter.settingsManager);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Overloaded by argument order: media comes before links here, but after position in the
     * mode-taking constructor.
     */
    public StreamOptionClickListener(
            final CastLinkCallback holder,
            final Media media,
            final ArrayList links, int position,
            final Dialog dialog
    ) {
        this.mode = 0;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    public StreamOptionClickListener(
            final CastLinkCallback holder,
            final ArrayList links, int position,
            final Media media,
            final Dialog dialog, int mode
    ) {
        this.mode = mode;
        this.holder = holder;
        this.links = links;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

}
