// Stand-in for the Smaato SDK's FlowPlugins (not served): drops undeliverable errors.
package com.smaato.sdk.flow;

public final class FlowPlugins {
    private FlowPlugins() {
    }

    public static void onError(Throwable e) {
    }
}
