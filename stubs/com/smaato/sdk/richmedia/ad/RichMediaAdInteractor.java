// Stand-in for the Smaato SDK's RichMediaAdInteractor (not served): keeps its logger, beacon tracker and ad object.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;

public class RichMediaAdInteractor {
    public final Logger a;
    public final BeaconTracker b;
    private final RichMediaAdObject adObject;

    public RichMediaAdInteractor(Logger logger, BeaconTracker beaconTracker, RichMediaAdObject adObject) {
        this.a = logger;
        this.b = beaconTracker;
        this.adObject = adObject;
    }

    public RichMediaAdObject getAdObject() {
        return adObject;
    }
}
