// Stand-in for the Smaato SDK's RichMediaVisibilityTrackerCreator (not served): an empty placeholder type.
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTrackerCreator {
}
