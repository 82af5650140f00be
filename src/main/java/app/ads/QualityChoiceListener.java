/*
 * A dialog listener with two modes. A non-null owner marks quality mode, where which indexes
 * qualities. Otherwise it is in server mode, where which indexes the episode's videos, and the
 * holder, context, episode and position drive playback.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;

import app.api.CastHelper;
import app.stream.StreamLink;
import model.SeasonDetail;
import model.StreamSource;
import quality.QualityOption;

/**
 * The choice in the player's quality and server dialogs. A quality picked from a resolved link
 * plays like a link with that one quality: it goes back to the resolver callback that opened the
 * dialog, which holds the title's details. A server picked for an episode of the episode list
 * plays that server's link the way the list plays its first one.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    /**
     * owner and qualities are set only in quality mode, and a null owner selects server mode in
     * onClick.
     */
    public final CastHelper.MediaItemBinderInner owner;
    public final ArrayList<QualityOption> qualities;
    /**
     * holder, episode, context and position are set only by the server constructor, and stay null
     * or 0 otherwise.
     */
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final SeasonDetail episode;
    public final Context context;
    public final int position;

    /** A quality of a title; the details after the qualities are those the owner already holds. */
    public QualityChoiceListener(CastHelper.MediaItemBinderInner owner, Media media, String title, String type, String url,
                                 ArrayList<QualityOption> qualities, Object... details) {
        // The media, the strings and the details are not kept; only owner and qualities reach the
        // listener.
        this(owner, qualities);
    }

    /**
     * The episode and position are not kept either, only owner and qualities.
     */
    public QualityChoiceListener(CastHelper.MediaItemBinderInner owner, SeasonDetail episode, ArrayList<QualityOption> qualities, int position) {
        this(owner, qualities);
    }

    public QualityChoiceListener(CastHelper.MediaItemBinderInner owner, Media media, int position, ArrayList<QualityOption> qualities) {
        this(owner, qualities);
    }

    public QualityChoiceListener(CastHelper.MediaItemBinderInner owner, ArrayList<QualityOption> qualities, StreamLink link) {
        this(owner, qualities);
    }

    /** A server of an episode: which indexes episode.getVideos(). */
    public QualityChoiceListener(EpisodesAdapter.EpisodeViewHolder holder, SeasonDetail episode, Context context, int position) {
        // Leaving owner null is what sends onClick down the server path.
        this.owner = null;
        this.qualities = null;
        this.holder = holder;
        this.episode = episode;
        this.context = context;
        this.position = position;
    }

    private QualityChoiceListener(CastHelper.MediaItemBinderInner owner, ArrayList<QualityOption> qualities) {
        this.owner = owner;
        this.qualities = qualities;
        this.holder = null;
        this.episode = null;
        this.context = null;
        this.position = 0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner != null) {
            // The chosen quality goes back as a one-element list with false. For example, which 1
            // of [480p, 720p] sends only [720p].
            owner.onQualitiesLoaded(new ArrayList<>(Collections.singletonList(qualities.get(which))), false);
            return;
        }
        // which indexes the episode's videos, so the dialog's items must be listed in getVideos
        // order.
        StreamSource video = episode.getVideos().get(which);
        // An embed flag of 1 wins, then a hosted link is resolved with a QualityPickerCallback
        // that knows the row, episode and position, and any other link plays directly.
        if (video.getEmbed() == 1) {
            holder.openEmbedLink(video.getLink());
        } else if (video.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(context);
            // A new CastHelper is made per click, and its callback is set before resolve so the
            // result has a receiver.
            castHelper.callback = new QualityPickerCallback(holder, context, episode, position);
            castHelper.resolve(video.getLink());
        } else {
            holder.startPlayback(episode, video.getLink(), position);
        }
    }
}
