/*
 * Holds the context and ApiProvider that a title row's helpers reach through its view holder. One
 * helper loads a URL on a cast session and another opens the app's own player. LinkCallback lets
 * option listeners get from a callback back to the holder and then to the adapter.
 */
package media;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;
import app.stream.StreamLink;
import network.ApiProvider;

/**
 * A list of titles whose row resolves a title's link and offers its qualities
 * (app.ads3.StreamOptionClickListener kind 2): the row casts, opens the player sheet or plays.
 */
public class MediaListAdapter {
    public final Context context;
    public final ApiProvider apiProvider;

    public MediaListAdapter(Context context, ApiProvider apiProvider) {
        this.context = context;
        this.apiProvider = apiProvider;
    }

    public static class ItemViewHolder {
        public final MediaListAdapter adapter;

        public ItemViewHolder(MediaListAdapter adapter) {
            this.adapter = adapter;
        }

        /** Plays the picked link of the title on the connected cast device. */
        public void startCasting(Media media, CastSession session, String url) {
            // Only the title is set in the metadata handed to the cast receiver.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
            // Loads a queue holding the single item, starting at index 0. The trailing null sends
            // no custom data.
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** Plays the picked link of the title in the built-in player; label is the quality's. */
        public static void startPlayer(ItemViewHolder holder, Media media, String url, String label, int position) {
            // The video passed is the one at position in the title's video list, so position must
            // be a valid index or get throws.
            AppUtils.openStream(holder.adapter.context, url, media, media.getVideos().get(position));
        }

        /** The row's resolved-link callback, as the quality dialog sees it. */
        public static class LinkCallback {
            public final ItemViewHolder holder;

            public LinkCallback(ItemViewHolder holder) {
                this.holder = holder;
            }
        }
    }
}
