/*
 * Holds one float volume value and in accept reports it according to kind. Kind 0 calls
 * trackPlayerVolumeChanged on a VideoViewabilityTracker. Kind 1 hands it with VideoEvents to
 * OMVideoViewabilityTracker. Any other kind hands it with an OMVideoViewabilityTracker to a static
 * method of the decorator class.
 */
package ad.viewability;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;

public final class VolumeChangeConsumer implements Consumer {
    public final int kind;
    public final float value;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((VideoViewabilityTracker) obj).trackPlayerVolumeChanged(this.value);
                return;
            case 1:
                OMVideoViewabilityTracker.e(this.value, (VideoEvents) obj);
                return;
            default:
                OMVideoViewabilityTrackerDecorator.c(this.value, (OMVideoViewabilityTracker) obj);
                return;
        }
    }

    /**
     * Both branches store f unchanged, so kind affects only accept.
     */
    public VolumeChangeConsumer(float f, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.value = f;
        } else {
            this.value = f;
        }
    }
}
