/*
 * Runs one choice from a media option dialog: opening a stream in an external player or playing it
 * in the app, then hiding the dialog. The constructor records the holder, media, position, dialog
 * and a kind, and onClick switches on kind. Kinds 0 to 5 take the link at position from the first
 * season of the media's first file group, kinds 6 to 8 take it from the media's own stream list
 * along with its title, and any other kind plays the first stream in the app.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import app.media.MediaFileGroup;
import com.lanbevel.data.local.entity.Media;
import model.SeasonDetail;
import model.StreamSource;

public final class MediaOptionClickListener implements View.OnClickListener {
    // Selects the action run when the option is clicked.
    public final int kind;
    /**
     * Supplies the task's context and settingsProvider, and playStream for the default case.
     */
    public final BaseTask.MediaAdapterHolder holder;
    public final Media media;
    /**
     * Index into the chosen video or stream list; it must be in range or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Hidden after each action; hide keeps the dialog object instead of dismissing it.
     */
    public final Dialog dialog;

    public MediaOptionClickListener(BaseTask.MediaAdapterHolder holder, Media media, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
        // Kinds 0, 1 and 2 call openVlc, openMxPlayer and openWebCast with the video link and the
        // first SeasonDetail; kinds 3, 4 and 5 repeat the same three calls.
        case 0:
        {
            BaseTask.MediaAdapterHolder mediaAdapterHolder = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu = this.media;
            int i = this.position;
            Dialog dialog = this.dialog;
            // Both the link and the SeasonDetail come from index 0 of the file groups and of their
            // season details, so a media with an empty file group or season list throws here.
            ExternalPlayers.openVlc(mediaAdapterHolder.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder.task.settingsProvider);
            // Hiding comes after the launch call, so if that call throws, the dialog stays
            // visible.
            dialog.hide();
            return;
        }
        case 1:
        {
            BaseTask.MediaAdapterHolder mediaAdapterHolder2 = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu2 = this.media;
            int i2 = this.position;
            Dialog dialog2 = this.dialog;
            ExternalPlayers.openMxPlayer(mediaAdapterHolder2.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i2)).getLink(),(SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder2.task.settingsProvider);
            dialog2.hide();
            return;
        }
        case 2:
        {
            BaseTask.MediaAdapterHolder mediaAdapterHolder3 = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu3 = this.media;
            int i3 = this.position;
            Dialog dialog3 = this.dialog;
            ExternalPlayers.openWebCast(mediaAdapterHolder3.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i3)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder3.task.settingsProvider);
            dialog3.hide();
            return;
        }
        // Same call chain as kind 0.
        case 3:
            {
                BaseTask.MediaAdapterHolder mediaAdapterHolder = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu = this.media;
                int i = this.position;
                Dialog dialog = this.dialog;
                ExternalPlayers.openVlc(mediaAdapterHolder.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder.task.settingsProvider);
                dialog.hide();
                return;
            }
            case 4:{
                BaseTask.MediaAdapterHolder mediaAdapterHolder2 = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu2 = this.media;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;
                ExternalPlayers.openMxPlayer(mediaAdapterHolder2.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i2)).getLink(),(SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder2.task.settingsProvider);
                dialog2.hide();
                return;
            }
            case 5:
            {
                BaseTask.MediaAdapterHolder mediaAdapterHolder3 = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu3 = this.media;
                int i3 = this.position;
                Dialog dialog3 = this.dialog;
                ExternalPlayers.openWebCast(mediaAdapterHolder3.task.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i3)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder3.task.settingsProvider);
                dialog3.hide();
                return;
            }
            case 6:{

                BaseTask.MediaAdapterHolder mediaHolder = this.holder;
                Media el = this.media;
                int i = this.position;
                Dialog dialog = this.dialog;

                // Kinds 6 to 8 pass an ExternalPlayers constant to the generic open method, with
                // the media title in place of a SeasonDetail.
                ExternalPlayers.open(mediaHolder.task.context, ExternalPlayers.VLC, el.getStreams().get(i).getLink(), el.getTitle(), mediaHolder.task.settingsProvider);

                dialog.hide();

                return;}
                case 7: {

                    BaseTask.MediaAdapterHolder mediaHolder = this.holder;
                    Media el = this.media;
                    int i = this.position;
                    Dialog dialog1 = this.dialog;

                    // Same as kind 6 but with the MX_PLAYER constant.
                    ExternalPlayers.open(mediaHolder.task.context, ExternalPlayers.MX_PLAYER, el.getStreams().get(i).getLink(), el.getTitle(), mediaHolder.task.settingsProvider);

                    dialog1.hide();

                    return;

                }
            case 8:{
                BaseTask.MediaAdapterHolder mediaHolder2 = this.holder;
                Media el2 = this.media;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;

                // Same as kind 6 but with the WEB_CAST constant.
                ExternalPlayers.open(mediaHolder2.task.context, ExternalPlayers.WEB_CAST, el2.getStreams().get(i2).getLink(), el2.getTitle(), mediaHolder2.task.settingsProvider);

                dialog2.hide();
                return;
            }
        // Any kind outside 0 to 8 lands here.
        default:{
            BaseTask.MediaAdapterHolder mediaHolder3 = this.holder;
            Media el3 = this.media;
            int i3 = this.position;
            Dialog dialog3 = this.dialog;

            // The position is passed, but the link is always stream 0's, so the stream list must
            // not be empty.
            mediaHolder3.playStream(el3, i3, el3.getStreams().get(0).getLink());

            dialog3.hide();


            return;}


        }
    }
}
