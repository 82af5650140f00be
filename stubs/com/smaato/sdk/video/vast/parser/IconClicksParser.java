// Stand-in for the Smaato SDK's IconClicksParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class IconClicksParser {
    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("IconClicks", e));
    }
}
