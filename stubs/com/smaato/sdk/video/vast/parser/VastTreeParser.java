// Stand-in for the Smaato SDK's VastTreeParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("VAST", e));
    }

    public static void e(List list, Exception e) {
        list.add(ParseError.buildFrom("VAST", e));
    }

    public static void c(List items, List errors, ParseResult result) {
        if (result.value != null) {
            items.add(result.value);
        }
        errors.addAll(result.errors);
    }

    public static void b(List list, String value) {
        list.add(value);
    }
}
