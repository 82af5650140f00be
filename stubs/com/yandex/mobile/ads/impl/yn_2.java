// Stand-in for a Yandex Mobile Ads internal class (not served): makes cache keys for media data.
package com.yandex.mobile.ads.impl;

public interface yn_2 {
    String buildCacheKey(xo_2 spec);
}
