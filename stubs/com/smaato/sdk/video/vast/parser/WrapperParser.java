// Stand-in for the Smaato SDK's WrapperParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Wrapper;

public class WrapperParser {
    public static void b(List items, List errors, ParseResult result) {
        if (result.value != null) {
            items.add(result.value);
        }
        errors.addAll(result.errors);
    }

    public static void i(RegistryXmlParser parser, List errors, List validationErrors, Wrapper.Builder builder, List multipleErrors, String name) {
    }
}
