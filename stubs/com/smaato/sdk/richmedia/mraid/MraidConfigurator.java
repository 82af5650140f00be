// Stand-in for the Smaato SDK's MraidConfigurator (not served): an empty placeholder type.
package com.smaato.sdk.richmedia.mraid;

public class MraidConfigurator {
}
