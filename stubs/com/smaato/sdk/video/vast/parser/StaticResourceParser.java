// Stand-in for the Smaato SDK's StaticResourceParser (not served): its value conversion hands the text on.
package com.smaato.sdk.video.vast.parser;

public class StaticResourceParser {
    public static Object a(String value) {
        return value;
    }
}
