// Stand-in for a Yandex Mobile Ads internal class (not served): an event handed to a listener.
package com.yandex.mobile.ads.impl;

public class zf_2 {
    public interface a_2 {
        void sendTo(Object listener);
    }
}
