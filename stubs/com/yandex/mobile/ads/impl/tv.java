// Stand-in for a Yandex Mobile Ads internal class (not served): an event handed to a listener.
package com.yandex.mobile.ads.impl;

public class tv {
    public interface a_2 {
        void sendTo(Object listener);
    }
}
