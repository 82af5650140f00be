// Stand-in for a Yandex Mobile Ads internal class (not served): a value check.
package com.yandex.mobile.ads.impl;

public class lx {
    public interface b_2 {
        boolean evaluate(Object value);
    }
}
