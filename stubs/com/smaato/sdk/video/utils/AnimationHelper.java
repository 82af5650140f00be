// Stand-in for the Smaato SDK's AnimationHelper (not served): an empty placeholder type.
package com.smaato.sdk.video.utils;

public class AnimationHelper {
}
