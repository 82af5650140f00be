// Stand-in for Unity Ads' BannerErrorInfo: the error handed to a banner's failure callback (never sent here).
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
