/*
 * Plays the quality that was clicked and then hides the dialog. kind 0 sends the option's url to
 * ExternalPlayers.openMxPlayer, kind 1 to openWebCast, and any other value to the handler's
 * playMedia with the media id. Unlike its sibling listeners it has no openVlc route, so its
 * numbering starts one step earlier. The adapter behind owner supplies the context and
 * settingsManager.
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

public final class SearchOptionClickListener implements View.OnClickListener {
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
                // The external players receive the first episode of the first file group, which
                // both have to exist.
                ExternalPlayers.openMxPlayer(this.owner.adapter.context, ((QualityOption) this.qualities.get(this.position)).url, (SeasonDetail) ((MediaFileGroup) this.media.getMediaFileGroups().get(0)).getEpisodes().get(0), this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;
            case 1:
                ExternalPlayers.openWebCast(this.owner.adapter.context, ((QualityOption) this.qualities.get(this.position)).url, (SeasonDetail) ((MediaFileGroup) this.media.getMediaFileGroups().get(0)).getEpisodes().get(0), this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;
            default:
                // In-app playback uses the same url but passes the media id instead of an episode.
                this.owner.playMedia(this.media, ((QualityOption) this.qualities.get(this.position)).url, this.media.getMediaId());
                this.dialog.hide();
                break;
        }

    }

    public SearchOptionClickListener(SearchResultsAdapter.MediaPlayHandler owner, ArrayList qualities, int position, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * This constructor fixes kind at 2, past the last case, so its clicks go to playMedia.
     */
    public SearchOptionClickListener(SearchResultsAdapter.MediaPlayHandler owner, Media media, ArrayList qualities, int position, Dialog dialog) {
        this.kind = 2;
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }
}
