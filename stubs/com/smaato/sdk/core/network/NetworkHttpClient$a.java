// Stand-in for the Smaato SDK's NetworkHttpClient$a (not served): a callback that keeps its client.
package com.smaato.sdk.core.network;

public class NetworkHttpClient$a {
    public final NetworkHttpClient this$0;

    public NetworkHttpClient$a(NetworkHttpClient client) {
        this.this$0 = client;
    }
}
