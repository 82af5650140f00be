// Stand-in for a Yandex Mobile Ads internal class (not served): a metadata frame check.
package com.yandex.mobile.ads.impl;

public class zf_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
