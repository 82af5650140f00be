// Stand-in for a Yandex Mobile Ads internal class (not served): calls a listener.
package com.yandex.mobile.ads.impl;

public interface zq_2 {
    void invokeListener(mr.a_2 listener);
}
