// Stand-in for ExoPlayer 2.11's HttpDataSource content-type check (gone from the served 2.19.1): rejects paywall (html/xml/text) responses.
package com.google.android.exoplayer2.upstream;

import android.text.TextUtils;

import java.util.Locale;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(String contentType) {
        contentType = contentType == null ? null : contentType.toLowerCase(Locale.US);
        return !TextUtils.isEmpty(contentType)
                && (!contentType.contains("text") || contentType.contains("text/vtt"))
                && !contentType.contains("html")
                && !contentType.contains("xml");
    }
}
