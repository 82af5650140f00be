// Stand-in for the Smaato SDK's ViewabilityPlugin (not served): a viewability plugin marker.
package com.smaato.sdk.core.analytics;

public interface ViewabilityPlugin {
}
