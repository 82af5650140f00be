// Stand-in for the Smaato SDK's VerificationParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VerificationParser {
    public static void e(List list, Exception e) {
        list.add(ParseError.buildFrom("Verification", e));
    }

    public static void g(List list, Exception e) {
        list.add(ParseError.buildFrom("Verification", e));
    }
}
