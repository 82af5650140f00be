// Stand-in for the Smaato SDK's VideoClicksParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.VideoClicks;

public class VideoClicksParser {
    public static void c(List list, Exception e) {
        list.add(ParseError.buildFrom("VideoClicks", e));
    }

    public static void d(List items, List errors, ParseResult result) {
        if (result.value != null) {
            items.add(result.value);
        }
        errors.addAll(result.errors);
    }

    public static void a(RegistryXmlParser parser, VideoClicks.Builder builder, List errors, List validationErrors, List multipleErrors, String name) {
    }
}
