// Stand-in for the Smaato SDK's CompanionAdsParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionAdsParser {
    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("CompanionAds", e));
    }

    public static void c(List items, List errors, ParseResult result) {
        if (result.value != null) {
            items.add(result.value);
        }
        errors.addAll(result.errors);
    }

    public static void a(RegistryXmlParser parser, List items, List errors, String name) {
    }

    public static Object b(String value) {
        return value;
    }
}
