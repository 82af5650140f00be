// Stand-in for Vungle's BannerAdConfig: the size of a banner to get.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public BannerAdConfig() {
    }
}
