// Stand-in for a Yandex Mobile Ads internal class (not served): the location of a piece of media data.
package com.yandex.mobile.ads.impl;

public class xo_2 {
    public final String uri;
    public final String key;

    public xo_2(String uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
