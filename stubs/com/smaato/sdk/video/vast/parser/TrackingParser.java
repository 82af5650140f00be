// Stand-in for the Smaato SDK's TrackingParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class TrackingParser {
    public static void a(List list, Exception e) {
        list.add(ParseError.buildFrom("Tracking", e));
    }

    public static Object b(String value) {
        return value == null ? null : value.trim();
    }
}
