/*
 * Holds a context and settings provider for an episode list, plus a row holder that plays a chosen
 * link either on a cast device or in the built-in player. EpisodeViewHolder reaches the context
 * through its adapter. LinkCallback only keeps a reference to the row holder for the quality
 * dialog.
 */
package series;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;
import network.ApiProvider;

/**
 * A list of episodes whose row resolves an episode's link and offers its qualities
 * (app.ads3.StreamOptionClickListener kind 5): the row casts, opens the player sheet or plays.
 */
public class EpisodeListAdapter {
    public final Context context;
    public final ApiProvider apiProvider;

    public EpisodeListAdapter(Context context, ApiProvider apiProvider) {
        this.context = context;
        this.apiProvider = apiProvider;
    }

    /**
     * Holds only its adapter; both play paths read the adapter's context through it.
     */
    public static class EpisodeViewHolder {
        public final EpisodeListAdapter adapter;

        public EpisodeViewHolder(EpisodeListAdapter adapter) {
            this.adapter = adapter;
        }

        /** Plays the picked link on the connected cast device. */
        public void startCasting(Media media, String url) {
            // getCurrentCastSession returns null when no cast device is connected, so this method
            // must be called only while casting.
            CastSession session = CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession();
            // Only the title goes into the metadata, and the movie media type is used even for
            // episodes.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            // The link itself is used as the content id; no content type or stream type is set.
            MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
            // queueLoad with start index 0, repeat mode 0 (off) and no custom data loads a
            // one-item queue and starts it from its first item.
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** Plays the picked link in the built-in player; server is the source's name. */
        public static void startPlayer(EpisodeViewHolder holder, Media media, String url, String server) {
            // Being static, it receives the holder explicitly and opens the stream through
            // AppUtils.openStream with the adapter's context, passing null as the last argument.
            AppUtils.openStream(holder.adapter.context, url, media, null);
        }

        /** The row's resolved-link callback, as the quality dialog sees it. */
        public static class LinkCallback {
            public final EpisodeViewHolder holder;

            public LinkCallback(EpisodeViewHolder holder) {
                this.holder = holder;
            }
        }
    }
}
