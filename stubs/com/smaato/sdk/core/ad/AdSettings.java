// Stand-in for the Smaato SDK's AdSettings (not served): an empty placeholder type.
package com.smaato.sdk.core.ad;

public class AdSettings {
}
