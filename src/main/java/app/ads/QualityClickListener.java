/*
 * Handles a tap in the quality picker shown by LinkQualityListener. It builds a play model from
 * the tapped quality and starts it on the player activity. Context, genre name and the shared
 * selectedStream all come from the listener's adapter.
 */
package app.ads;

import android.content.DialogInterface;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.MediaIntentFactory;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final LinkQualityListener owner;
    public final Media media;
    public final String title;
    public final String url;
    public final ArrayList qualities;
    public final String type;
    public final int index;

    /**
     * Argument order differs from field order, with qualities before url. LinkQualityListener
     * passes its mediaType value (the media title from playMedia) as url, and that value lands
     * after the quality url in create.
     */
    public QualityClickListener(LinkQualityListener owner, Media media, String title, String type, ArrayList qualities, String url, int index) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.type = type;
        this.qualities = qualities;
        this.url = url;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        // which is the tapped row and indexes qualities directly, because the picker labels were
        // built in the same order.
        owner.owner.selectedStream = MediaIntentFactory.create(media.getId(), null, title, type, media.getCategory(), ((QualityOption) qualities.get(which)).url, url, null, null, null, null, null, null, null, null, null, media.getType(), index, null,media.getBackdropPath(),media.getPosterPath(),media.getRuntime(),media.getReleaseDate(),owner.owner.genreName,null,media.getUpdatedAt());
        ((EasyPlexMainPlayer) owner.owner.context).playMediaModel(owner.owner.selectedStream);
    }
}
