// Stand-in for the Smaato SDK's BannerViewLoader (not served): turns a load failure into no banner.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public static Object s(Throwable error) {
        return null;
    }
}
