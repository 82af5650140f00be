/*
 * Adds to list one ParseError for elementName, built from a new Exception that carries message and
 * has exception as its cause.
 */
package ad.viewability;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseErrors {
    public static void addParseError(String message, Exception exception, String elementName, List list) {
        list.add(ParseError.buildFrom(elementName, new Exception(message, exception)));
    }
}
