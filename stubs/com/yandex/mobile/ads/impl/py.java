// Stand-in for a Yandex Mobile Ads internal class (not served): a media extractor factory that has no extractors.
package com.yandex.mobile.ads.impl;

public final class py {
    private py() {
    }

    public static pf[] c() {
        return new pf[0];
    }
}
