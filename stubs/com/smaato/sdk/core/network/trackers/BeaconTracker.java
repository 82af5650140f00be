// Stand-in for the Smaato SDK's BeaconTracker (not served): sends no beacons.
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.framework.SomaApiContext;
import java.util.Collection;

public class BeaconTracker {
    public void trackBeaconUrls(Collection<String> urls, SomaApiContext context) {
    }
}
