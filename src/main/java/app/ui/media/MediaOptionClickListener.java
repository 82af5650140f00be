package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.media.MediaFileGroup;
import com.lanbevel.data.local.entity.Media;
import model.SeasonDetail;
import model.StreamSource;

/**
 * Handles a click on one entry of a media options dialog: it runs one action on the video at
 * position and then hides the dialog.
 */
public final class MediaOptionClickListener implements View.OnClickListener {
    // Selects the action run when the option is clicked.
    public final int kind;
    public final MediaAdapter.MediaAdapterHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaOptionClickListener(MediaAdapter.MediaAdapterHolder holder, Media media, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 take the link from the first season detail of the first file group, indexed
        // by position. Kinds 6 to 8 index getStreams() instead. An empty list or an out-of-range
        // position throws IndexOutOfBoundsException, and the dialog then stays open.
        switch(this.kind) {
        // Kinds 3, 4 and 5 make the same calls as 0, 1 and 2. Either value of each pair gives
        // download, stream or watch.
        case 0:
        {
            MediaAdapter.MediaAdapterHolder mediaAdapterHolder = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu = this.media;
            int i = this.position;
            Dialog dialog = this.dialog;
            // The season detail is looked up twice: once to reach the video link and once to be
            // passed whole as an argument.
            AppUtils.download(mediaAdapterHolder.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder.outer.apiProvider);
            // This line is reached only if the action call returns without throwing.
            dialog.hide();
            return;
        }
        case 1:
        {
            MediaAdapter.MediaAdapterHolder mediaAdapterHolder2 = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu2 = this.media;
            int i2 = this.position;
            Dialog dialog2 = this.dialog;
            AppUtils.stream(mediaAdapterHolder2.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i2)).getLink(),(SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder2.outer.apiProvider);
            dialog2.hide();
            return;
        }
        case 2:
        {
            MediaAdapter.MediaAdapterHolder mediaAdapterHolder3 = this.holder;
            com.lanbevel.data.local.entity.Media noobMenu3 = this.media;
            int i3 = this.position;
            Dialog dialog3 = this.dialog;
            AppUtils.watch(mediaAdapterHolder3.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i3)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder3.outer.apiProvider);
            dialog3.hide();
            return;
        }
        case 3:
            {
                MediaAdapter.MediaAdapterHolder mediaAdapterHolder = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu = this.media;
                int i = this.position;
                Dialog dialog = this.dialog;
                AppUtils.download(mediaAdapterHolder.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder.outer.apiProvider);
                dialog.hide();
                return;
            }
            case 4:{
                MediaAdapter.MediaAdapterHolder mediaAdapterHolder2 = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu2 = this.media;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;
                AppUtils.stream(mediaAdapterHolder2.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i2)).getLink(),(SeasonDetail)((MediaFileGroup)noobMenu2.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder2.outer.apiProvider);
                dialog2.hide();
                return;
            }
            case 5:
            {
                MediaAdapter.MediaAdapterHolder mediaAdapterHolder3 = this.holder;
                com.lanbevel.data.local.entity.Media noobMenu3 = this.media;
                int i3 = this.position;
                Dialog dialog3 = this.dialog;
                AppUtils.watch(mediaAdapterHolder3.outer.context, ((StreamSource)((SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(i3)).getLink(), (SeasonDetail)((MediaFileGroup)noobMenu3.getFileGroups().get(0)).getSeasonDetails().get(0),mediaAdapterHolder3.outer.apiProvider);
                dialog3.hide();
                return;
            }
            case 6:{

                MediaAdapter.MediaAdapterHolder mediaHolder = this.holder;
                Media el = this.media;
                int i = this.position;
                Dialog dialog = this.dialog;

                // Unlike kinds 7 and 8, play gets the stream object itself instead of the api
                // provider.
                AppUtils.play(mediaHolder.outer.context, el.getStreams().get(i).getLink(), el, el.getStreams().get(i));

                dialog.hide();

                return;}
                case 7: {

                    MediaAdapter.MediaAdapterHolder mediaHolder = this.holder;
                    Media el = this.media;
                    int i = this.position;
                    Dialog dialog1 = this.dialog;

                    AppUtils.openExternal(mediaHolder.outer.context, el.getStreams().get(i).getLink(), el, mediaHolder.outer.apiProvider);

                    dialog1.hide();

                    return;

                }
            case 8:{
                MediaAdapter.MediaAdapterHolder mediaHolder2 = this.holder;
                Media el2 = this.media;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;

                AppUtils.openPremium(mediaHolder2.outer.context, el2.getStreams().get(i2).getLink(), el2, mediaHolder2.outer.apiProvider);

                dialog2.hide();
                return;
            }
        // Any other kind plays the first stream's link, not the one at position, though position
        // is still passed on. An empty stream list throws here.
        default:{
            MediaAdapter.MediaAdapterHolder mediaHolder3 = this.holder;
            Media el3 = this.media;
            int i3 = this.position;
            Dialog dialog3 = this.dialog;

            mediaHolder3.playStream(el3, i3, el3.getStreams().get(0).getLink());

            dialog3.hide();


            return;}


        }
    }
}
