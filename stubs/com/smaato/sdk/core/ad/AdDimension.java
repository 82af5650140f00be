// Stand-in for the Smaato SDK's AdDimension (not served): ad size kinds.
package com.smaato.sdk.core.ad;

public enum AdDimension {
}
