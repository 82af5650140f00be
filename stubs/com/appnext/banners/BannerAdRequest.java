// Stand-in for Appnext's BannerAdRequest: an empty request.
package com.appnext.banners;

public class BannerAdRequest {
    public BannerAdRequest() {
    }
}
