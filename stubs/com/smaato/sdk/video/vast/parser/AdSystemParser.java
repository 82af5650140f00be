// Stand-in for the Smaato SDK's AdSystemParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class AdSystemParser {
    public static void a(List list, Exception e) {
        list.add(ParseError.buildFrom("AdSystem", e));
    }
}
