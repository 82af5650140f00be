/*
 * Dispatches on the type code fixed at construction: "0" downloads, "1" plays, "2" opens the
 * details and "streaming" streams, each through the row holder.
 */
package app.reward;

import com.appnext.core.callbacks.OnAdClosed;
import com.lanbevel.data.local.entity.Media;

/**
 * Appnext close callback of the search result's rewarded-ad gate: runs the action of the given
 * type once the ad is closed, like the other networks' listeners of the gate.
 */
public final class AdClosedCallback implements OnAdClosed {
    public final SearchResultsAdapter.MediaPlayHandler owner;
    public final String type;
    public final Media media;

    public AdClosedCallback(SearchResultsAdapter.MediaPlayHandler owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        // The constant is compared first, so a null type matches nothing; any other value closes
        // the ad with no action.
        if ("0".equals(type)) {
            owner.downloadMedia(media);
        } else if ("1".equals(type)) {
            owner.playMedia(media);
        } else if ("2".equals(type)) {
            owner.openMedia(media);
        } else if ("streaming".equals(type)) {
            owner.streamMedia(media);
        }
    }
}
