// Stand-in for a Yandex Mobile Ads internal class (not served): a DRM event listener that does nothing.
package com.yandex.mobile.ads.impl;

public class om_2 {
    public void n() {
    }

    public void j() {
    }

    public void m() {
    }
}
