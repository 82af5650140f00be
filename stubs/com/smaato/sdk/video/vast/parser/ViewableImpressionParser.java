// Stand-in for the Smaato SDK's ViewableImpressionParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void c(List list, Exception e) {
        list.add(ParseError.buildFrom("ViewableImpression", e));
    }

    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("ViewableImpression", e));
    }

    public static void e(List list, Exception e) {
        list.add(ParseError.buildFrom("ViewableImpression", e));
    }

    public static void a(RegistryXmlParser parser, List errors, List validationErrors, List multipleErrors, List target, String name) {
    }
}
