// Stand-in for the Smaato SDK's SdkConfigHintBuilder (not served): an empty placeholder type.
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}
