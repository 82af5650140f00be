// Stand-in for a Yandex Mobile Ads internal class (not served): makes a media extractor set, here none.
package com.yandex.mobile.ads.impl;

public final class qh_2 {
    public static pf[] f() {
        return new pf[0];
    }
}
