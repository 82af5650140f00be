// Stand-in for Google Mobile Ads' LoadAdError: the error handed to load-failure callbacks (never sent here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
