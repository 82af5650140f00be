// Stand-in for a Yandex Mobile Ads internal class (not served): makes media extractors.
package com.yandex.mobile.ads.impl;

public interface pj_2 {
    pf[] b();
}
