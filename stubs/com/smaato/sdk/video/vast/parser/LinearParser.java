// Stand-in for the Smaato SDK's LinearParser (not served): its helpers only collect parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import com.smaato.sdk.video.vast.model.Linear;

public class LinearParser {
    public static void d(RegistryXmlParser parser, Linear.Builder builder, List errors, String name) {
    }
}
