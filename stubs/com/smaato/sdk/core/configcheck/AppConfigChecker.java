// Stand-in for the Smaato SDK's AppConfigChecker (not served): an empty placeholder type.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
}
