// Stand-in for the Smaato SDK's AppMetaData (not served): an empty placeholder type.
package com.smaato.sdk.core.util;

public class AppMetaData {
}
