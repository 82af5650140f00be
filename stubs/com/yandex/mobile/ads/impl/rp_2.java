// Stand-in for a Yandex Mobile Ads internal class (not served): makes a media extractor set, here none.
package com.yandex.mobile.ads.impl;

public final class rp_2 {
    public static pf[] b() {
        return new pf[0];
    }
}
