// Stand-in for a Yandex Mobile Ads internal class (not served): its dispatcher delivers nothing.
package com.yandex.mobile.ads.impl;

public class up_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, up_2 source, c_2 payload) {
        }
    }

    public static class c_2 {
    }
}
