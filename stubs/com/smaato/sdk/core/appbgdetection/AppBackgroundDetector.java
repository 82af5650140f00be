// Stand-in for the Smaato SDK's AppBackgroundDetector (not served): an empty placeholder type.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
}
