// Stand-in for the Smaato SDK's MediaFileParser (not served): its value conversion hands the text on.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static Object a(String value) {
        return value;
    }
}
