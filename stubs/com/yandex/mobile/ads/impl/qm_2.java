// Stand-in for a Yandex Mobile Ads internal class (not served): a metadata frame check that takes no frames.
package com.yandex.mobile.ads.impl;

public final class qm_2 {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
