// Stand-in for the Smaato SDK's ExtensionParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Extension;

public class ExtensionParser {
    public static void b(List list, Exception e) {
        list.add(ParseError.buildFrom("Extension", e));
    }

    public static void a(RegistryXmlParser parser, Extension.Builder builder, List errors, String name) {
    }
}
