/*
 * Turns a click on a quality row into playback. It takes the QualityOption at the stored position
 * and, by kind, passes its url to ExternalPlayers.openVlc (0), openMxPlayer (1) or openWebCast
 * (2), or to the handler's openMedia for any other value, then hides the dialog. Unlike
 * ChooseQualityClickListener, the owner here is the MediaPlayHandler itself, and its adapter
 * supplies the context and settingsManager. The external routes also read the first episode of the
 * first file group.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import model.SeasonDetail;
import app.media.MediaFileGroup;
import quality.QualityOption;

public final class QualityOptionClickListener implements View.OnClickListener{
    public final int kind;
    public final ArrayList qualities;
    public final Dialog dialog;
    public final SearchResultsAdapter.MediaPlayHandler owner;
    public final int position;
    public final Media media;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // getMediaFileGroups().get(0) and getEpisodes().get(0) throw if either list is
                // empty.
                ExternalPlayers.openVlc(this.owner.adapter.context, ((QualityOption)this.qualities.get(this.position)).url, (SeasonDetail)((MediaFileGroup)this.media.getMediaFileGroups().get(0)).getEpisodes().get(0), this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;
            case 1:
                ExternalPlayers.openMxPlayer(this.owner.adapter.context, ((QualityOption)this.qualities.get(this.position)).url, (SeasonDetail)((MediaFileGroup)this.media.getMediaFileGroups().get(0)).getEpisodes().get(0), this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;
            case 2:
                ExternalPlayers.openWebCast(this.owner.adapter.context, ((QualityOption)this.qualities.get(this.position)).url, (SeasonDetail)((MediaFileGroup)this.media.getMediaFileGroups().get(0)).getEpisodes().get(0), this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;

            default:
                // The default route calls openMedia, not playMedia, passing the url and the media
                // id.
                this.owner.openMedia(this.media, ((QualityOption)this.qualities.get(this.position)).url, this.media.getMediaId());
                this.dialog.hide();
                break;
        }

    }

    /**
     * The qualities list is raw, so each element is cast to QualityOption only when it is clicked.
     */
    public QualityOptionClickListener(SearchResultsAdapter.MediaPlayHandler owner, ArrayList qualities, int position, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Fixing kind at 3 sends every click from this constructor to the openMedia route.
     */
    public QualityOptionClickListener(SearchResultsAdapter.MediaPlayHandler owner, Media media, ArrayList qualities, int position, Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

}
