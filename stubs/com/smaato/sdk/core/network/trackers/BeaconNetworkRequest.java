// Stand-in for the Smaato SDK's BeaconNetworkRequest (not served): a request that keeps its URL.
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.network.NetworkRequest;

public class BeaconNetworkRequest implements NetworkRequest {
    public final String url;

    public BeaconNetworkRequest(String url) {
        this.url = url;
    }
}
