// Stand-in for a Yandex Mobile Ads internal class (not served): makes a media extractor set, here none.
package com.yandex.mobile.ads.impl;

public final class qa_2 {
    public static pf[] c() {
        return new pf[0];
    }
}
