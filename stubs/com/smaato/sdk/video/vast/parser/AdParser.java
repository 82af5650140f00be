// Stand-in for the Smaato SDK's AdParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Ad;

public class AdParser {
    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("Ad", e));
    }

    public static void e(Ad.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
    }

    public static void a(RegistryXmlParser parser, Ad.Builder builder, List errors, String name) {
    }
}
