// Stand-in for a Yandex Mobile Ads internal class (not served): the default cache key of media data, its key else its location.
package com.yandex.mobile.ads.impl;

public final class yp_2 {
    public static String b(xo_2 spec) {
        return spec.key != null ? spec.key : spec.uri;
    }
}
