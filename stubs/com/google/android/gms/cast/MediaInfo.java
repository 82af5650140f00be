// Stand-in for Google Cast's MediaInfo: the description of a media item to cast (nothing is ever cast here).
package com.google.android.gms.cast;

public class MediaInfo {
}
