/*
 * Opens the first quality option's url for a media item, externally when the mode is 0 and inside
 * the app for any other mode, then hides the dialog. Context and settings are reached through the
 * holder's handler adapter.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import quality.QualityOption;

public final class StreamLinkClickListener implements View.OnClickListener
{
    public final int mode;
    public final CastLinkCallback holder;
    public final ArrayList links;
    public final Media media;
    public final Dialog dialog;



    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:{
                // Only index 0 of links is read, so the list must hold at least one element, and
                // each element is cast to QualityOption.
                AppUtils.openLink(holder.handler.adapter.context,((QualityOption) links.get(0)).url,media,holder.handler.adapter.settingsManager);
                dialog.hide();
                break;
            }

            default:{
                AppUtils.openLinkInApp(holder.handler.adapter.context,((QualityOption) links.get(0)).url,media,holder.handler.adapter.settingsManager);
                dialog.hide();
                break;
            }
        }
    }




    public StreamLinkClickListener(
            final CastLinkCallback holder,
            final ArrayList links, final Media media,
            final Dialog dialog, int mode
    ) {
        this.mode = mode;
        this.holder = holder;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

}
