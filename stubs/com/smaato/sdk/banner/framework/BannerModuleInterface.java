// Stand-in for the Smaato SDK's BannerModuleInterface (not served): its flag check passes the flag on.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    public static boolean m(Boolean enabled) {
        return enabled;
    }
}
