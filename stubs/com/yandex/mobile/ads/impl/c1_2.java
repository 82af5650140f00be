// Stand-in for a Yandex Mobile Ads internal class (not served): checks a text value, here only that it is not empty.
package com.yandex.mobile.ads.impl;

public final class c1_2 {
    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
