// Stand-in for the Smaato SDK's HeaderUtils (not served): an empty placeholder type.
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
