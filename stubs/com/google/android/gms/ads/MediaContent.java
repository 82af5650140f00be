// Stand-in for Google Mobile Ads' MediaContent: the (empty) media of a native ad.
package com.google.android.gms.ads;

public class MediaContent {
    public MediaContent() {
    }
}
