// Stand-in for the Smaato SDK's BannerViewLoader (not served): turns a load failure into no banner.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public static Object s(Throwable error) {
        return null;
    }

    /** The parameters of one banner load. */
    public static class d_2 {
    }

    public static Object c(Throwable error) {
        return null;
    }

    public static void A(BannerViewLoader loader, BannerView view) {
    }

    public static void o(BannerViewLoader loader, d_2 params, com.smaato.sdk.core.ad.AdSettings settings) {
    }
}
