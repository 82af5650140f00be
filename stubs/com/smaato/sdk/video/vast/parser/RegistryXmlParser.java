// Stand-in for the Smaato SDK's RegistryXmlParser (not served): parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void d(String qName, String uri, Consumer consumer) {
    }

    public static Object b(String value) {
        return value;
    }

    public static Object c(String value) {
        return value;
    }
}
