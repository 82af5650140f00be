// Stand-in for the Smaato SDK's CompanionParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Companion;

public class CompanionParser {
    public static void a(List list, Exception e) {
        list.add(ParseError.buildFrom("Companion", e));
    }

    public static void b(List list, Exception e) {
        list.add(ParseError.buildFrom("Companion", e));
    }

    public static void d(List list, Exception e) {
        list.add(ParseError.buildFrom("Companion", e));
    }

    public static void i(List list, Exception e) {
        list.add(ParseError.buildFrom("Companion", e));
    }

    public static void k(List list, Exception e) {
        list.add(ParseError.buildFrom("Companion", e));
    }

    public static void g(List items, List errors, ParseResult result) {
        if (result.value != null) {
            items.add(result.value);
        }
        errors.addAll(result.errors);
    }

    public static void e(Companion.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
    }
}
