// Stand-in for Appnext's BannerSize: the banner size the app asks for.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
