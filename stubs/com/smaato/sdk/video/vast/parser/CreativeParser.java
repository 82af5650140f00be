// Stand-in for the Smaato SDK's CreativeParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Creative;

public class CreativeParser {
    public static void c(List list, Exception e) {
        list.add(ParseError.buildFrom("Creative", e));
    }

    public static void b(Creative.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
    }

    public static void d(RegistryXmlParser parser, Creative.Builder builder, List errors, String name) {
    }
}
