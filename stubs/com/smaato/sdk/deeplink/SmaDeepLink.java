// Stand-in for the Smaato SDK's SmaDeepLink (not served): a deep link of an ad.
package com.smaato.sdk.deeplink;

public class SmaDeepLink {
}
