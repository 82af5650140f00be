/*
 * Forwards one non-null parse result, together with two lists held since construction, to a static
 * handler on one of several VAST parser classes. The kind chosen at construction picks the
 * handler, and any kind outside 0 to 7 goes to the wrapper parser. Only the chosen handler
 * determines what happens to the result and the lists.
 */
package app.vast.setters;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ParseResultDispatcher implements NonNullConsumer {

    // Selects which parser handles the consumed parse result.
    public final int kind;

    /**
     * Every handler receives both lists in the same order, items first and otherItems second, so
     * swapping them at construction swaps their roles in the handler.
     */
    public final List items;
    public final List otherItems;

    public ParseResultDispatcher(List items, List otherItems, int kind) {
        this.kind = kind;
        this.items = items;
        this.otherItems = otherItems;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                // The consumed value is cast to ParseResult; a value of any other type throws
                // ClassCastException.
                ArrayXmlClassParser.c(items, otherItems, (ParseResult) o);
                break;
            case 1:
                CompanionAdsParser.c(items, otherItems, (ParseResult) o);
                break;
            case 2:
                CompanionParser.g(items, otherItems, (ParseResult) o);
                break;
            case 3:
                IconParser.c(items, otherItems, (ParseResult) o);
                break;
            case 4:
                InLineParser.b(items, otherItems, (ParseResult) o);
                break;
            case 5:
                InLineParser.d(items, otherItems, (ParseResult) o);
                break;
            case 6:
                VastTreeParser.c(items, otherItems, (ParseResult) o);
                break;
            case 7:
                VideoClicksParser.d(items, otherItems, (ParseResult) o);
                break;
            default:
                WrapperParser.b(items, otherItems, (ParseResult) o);
        }
    }
}
