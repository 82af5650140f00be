/*
 * Holds one VideoProps value and in accept forwards it to the received object according to kind.
 * Kind 0 calls trackLoaded on a VideoViewabilityTracker. Kind 1 passes it with VideoEvents to a
 * static method of OMVideoViewabilityTracker. Any other kind passes it with an
 * OMVideoViewabilityTracker to a static method of the decorator class.
 */
package ad.viewability;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;

public final class VideoLoadedConsumer implements Consumer {
    public final int kind;
    public final VideoViewabilityTracker.VideoProps props;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((VideoViewabilityTracker) obj).trackLoaded(this.props);
                return;
            case 1:
                OMVideoViewabilityTracker.c(this.props, (VideoEvents) obj);
                return;
            default:
                OMVideoViewabilityTrackerDecorator.d(this.props, (OMVideoViewabilityTracker) obj);
                return;
        }
    }

    /**
     * Both branches store the props the same way, so kind affects only accept.
     */
    public VideoLoadedConsumer(VideoViewabilityTracker.VideoProps videoProps, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.props = videoProps;
        } else {
            this.props = videoProps;
        }
    }
}
