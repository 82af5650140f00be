// Stand-in for a Yandex Mobile Ads internal class (not served): a media extractor.
package com.yandex.mobile.ads.impl;

public interface pf {
}
