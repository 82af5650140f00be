// Stand-in for a Yandex Mobile Ads internal class (not served): has no extractors to offer.
package com.yandex.mobile.ads.impl;

public final class so_2 {
    public static pf[] c() {
        return new pf[0];
    }
}
