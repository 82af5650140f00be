// Stand-in for a Yandex Mobile Ads internal class (not served): a metadata frame check.
package com.yandex.mobile.ads.impl;

public class tv {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** Whether a metadata frame is wanted: the stand-in wants none. */
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
