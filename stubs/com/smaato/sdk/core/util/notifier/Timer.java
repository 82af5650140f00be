// Stand-in for the Smaato SDK's Timer (not served): an empty placeholder type.
package com.smaato.sdk.core.util.notifier;

public class Timer {
}
