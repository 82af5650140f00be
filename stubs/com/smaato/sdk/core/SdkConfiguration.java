// Stand-in for the Smaato SDK's SdkConfiguration (not served): an empty placeholder type.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
