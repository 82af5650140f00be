// Stand-in for the Smaato SDK's MraidOrientationProperties (not served): an empty placeholder type.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
