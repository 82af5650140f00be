/*
 * Click listener for one quality row of a list's player sheet. The two public constructors only
 * decide which LinkCallback kind gets stored, and onClick tells the kinds apart again with
 * instanceof. Either way the chosen QualityOption's url starts playback through that callback's
 * holder, and the dialog is hidden afterwards.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import media.MediaListAdapter;
import quality.QualityOption;
import series.EpisodeListAdapter;

/** The built-in player row of a list's player sheet (StreamOptionClickListener kinds 2 and 5). */
public final class EasyPlexOptionClickListener implements View.OnClickListener {
    public final Object callback;
    public final Media media;
    /**
     * A raw list whose entries onClick casts to QualityOption; which indexes into it and must be
     * in range.
     */
    public final ArrayList qualities;
    public final int which;
    public final int position;
    public final Dialog dialog;

    public EasyPlexOptionClickListener(MediaListAdapter.ItemViewHolder.LinkCallback callback, Media media, ArrayList qualities, int which, int position, Dialog dialog) {
        this((Object) callback, media, qualities, which, position, dialog);
    }

    public EasyPlexOptionClickListener(EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback, Media media, ArrayList qualities, int which, int position, Dialog dialog) {
        this((Object) callback, media, qualities, which, position, dialog);
    }

    /**
     * The Object-typed constructor lets both callback kinds share one field, since each public
     * constructor only narrows the accepted type.
     */
    private EasyPlexOptionClickListener(Object callback, Media media, ArrayList qualities, int which, int position, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.qualities = qualities;
        this.which = which;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        QualityOption quality = (QualityOption) qualities.get(which);
        if (callback instanceof MediaListAdapter.ItemViewHolder.LinkCallback) {
            // The media-list path passes the quality's label along with its url and the position.
            MediaListAdapter.ItemViewHolder.startPlayer(((MediaListAdapter.ItemViewHolder.LinkCallback) callback).holder, media, quality.url, quality.label, position);
        } else {
            // The episode path passes the server name of the media's video at position instead of
            // the quality's label, so position must also index media.getVideos().
            EpisodeListAdapter.EpisodeViewHolder.startPlayer(((EpisodeListAdapter.EpisodeViewHolder.LinkCallback) callback).holder, media, quality.url,
                    media.getVideos().get(position).getServer());
        }
        // The dialog is hidden rather than dismissed once playback has started.
        dialog.hide();
    }
}
