// Stand-in for a Yandex Mobile Ads internal class (not served): a media extractor factory that has no extractors.
package com.yandex.mobile.ads.impl;

public final class rn_2 {
    private rn_2() {
    }

    public static pf[] b() {
        return new pf[0];
    }
}
