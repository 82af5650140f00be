// Stand-in for Google Mobile Ads' AdError: the error handed to show-failure callbacks (never sent here; the app reads nothing from it).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, which carries a code, message and domain, this stub has no members.
 */
public class AdError {
}
