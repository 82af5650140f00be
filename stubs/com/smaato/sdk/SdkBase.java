// Stand-in for the Smaato SDK's SdkBase (not served): provides no location or cache objects.
package com.smaato.sdk;

public class SdkBase {
    public Object locationAware() {
        return null;
    }

    public Object ubCache() {
        return null;
    }
}
