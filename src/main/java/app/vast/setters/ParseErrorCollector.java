/*
 * Feeds one consumed value into a caller-owned list, using the kind fixed at construction to pick
 * the route. A value may be cast to ParseError, String or VastBeacon and appended, or a consumed
 * List may have all its elements appended. Otherwise the list is passed, together with an
 * Exception or String, to a static helper on one of the tracking, ad id, tree, verification, video
 * clicks or viewable impression parsers. Instances with different kinds over one list let separate
 * parse steps gather into the same collection. A value of the wrong type throws ClassCastException
 * at the cast.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ParseErrorCollector implements Consumer {

    // Selects how the consumed value is added to the list.
    public final int kind;

    /**
     * Raw list shared with whoever built the collector. The direct cases append without checking
     * element type, so one list can end up holding several kinds of element.
     */
    public final List items;

    public ParseErrorCollector(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                items.add((ParseError) o);
                break;
            case 1:
                // The helper cases receive the list itself, and each helper decides what, if
                // anything, the exception adds to it.
                TrackingParser.a(items, (Exception) o);
                break;
            case 2:
                items.add((ParseError) o);
                break;
            case 3:
                items.add((ParseError) o);
                break;
            case 4:
                UniversalAdIdParser.a(items, (Exception) o);
                break;
            case 5:
                items.add((ParseError) o);
                break;
            case 6:
                items.add((String) o);
                break;
            case 7:
                items.addAll((List) o);
                break;
            case 8:
                items.add((ParseError) o);
                break;
            case 9:
                VastTreeParser.e(items, (Exception) o);
                break;
            case 10:
                // Unlike the other helper cases, this one hands the tree parser a String rather
                // than an Exception.
                VastTreeParser.b(items, (String) o);
                break;
            case 11:
                VastTreeParser.d(items, (Exception) o);
                break;
            case 12:
                VerificationParser.g(items, (Exception) o);
                break;
            case 13:
                items.addAll((List) o);
                break;
            case 14:
                items.add((ParseError) o);
                break;
            case 15:
                VerificationParser.e(items, (Exception) o);
                break;
            case 16:
                items.addAll((List) o);
                break;
            case 17:
                items.addAll((List) o);
                break;
            case 18:
                VideoClicksParser.c(items, (Exception) o);
                break;
            case 19:
                items.add((VastBeacon) o);
                break;
            case 20:
                items.addAll((List) o);
                break;
            case 21:
                items.add((VastBeacon) o);
                break;
            case 22:
                items.addAll((List) o);
                break;
            case 23:
                items.add((ParseError) o);
                break;
            case 24:
                ViewableImpressionParser.c(items, (Exception) o);
                break;
            case 25:
                items.add((String) o);
                break;
            case 26:
                ViewableImpressionParser.d(items, (Exception) o);
                break;
            case 27:
                items.add((String) o);
                break;
            case 28:
                ViewableImpressionParser.e(items, (Exception) o);
                break;
            // Kinds 29 and above, and any negative kind, land here and append the value as a
            // String.
            default:
                items.add((String) o);
        }
    }
}
