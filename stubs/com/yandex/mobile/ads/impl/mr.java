// Stand-in for a Yandex Mobile Ads internal class (not served): a listener told of a state change.
package com.yandex.mobile.ads.impl;

public class mr {
    public interface a_2 {
        void g();
    }
}
