/*
 * Feeds one consumed value into a caller-owned list, with the kind fixed at construction deciding
 * how. Most kinds cast the value to ParseError, String, StaticResource or VastBeacon and append
 * it. Some kinds append every element of a consumed List. The remaining kinds hand the list and a
 * consumed Exception to a static helper on a parser class. Several instances built over the same
 * list with different kinds let separate parse steps collect into it. A value whose runtime type
 * does not match the kind's cast throws ClassCastException before the list is touched.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

@SuppressWarnings("ALL")
public final class ErrorListCollector implements Consumer {

    // Selects how the consumed value is added to the list.
    public final int kind;

    /**
     * Raw list owned by the caller. The direct cases only append to it, so elements of different
     * types added under different kinds are not checked against each other.
     */
    public final List items;

    public ErrorListCollector(List items, int kind) {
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
                items.add((ParseError) o);
                break;
            case 2:
                // The exception cases pass the list itself, so the named parser helper decides
                // what, if anything, the exception adds.
                CompanionParser.d(items, (Exception) o);
                break;
            case 3:
                items.add((ParseError) o);
                break;
            case 4:
                items.add((ParseError) o);
                break;
            case 5:
                items.add((ParseError) o);
                break;
            case 6:
                items.add((ParseError) o);
                break;
            case 7:
                items.add((String) o);
                break;
            case 8:
                CompanionParser.k(items, (Exception) o);
                break;
            case 9:
                items.add((String) o);
                break;
            case 10:
                CompanionParser.i(items, (Exception) o);
                break;
            case 11:
                CompanionParser.a(items, (Exception) o);
                break;
            case 12:
                CompanionParser.b(items, (Exception) o);
                break;
            case 13:
                items.add((StaticResource) o);
                break;
            case 14:
                // addAll appends the consumed list's elements in their iteration order; a null
                // list throws NullPointerException under the List contract.
                items.addAll((List) o);
                break;
            case 15:
                items.addAll((List) o);
                break;
            case 16:
                items.addAll((List) o);
                break;
            case 17:
                items.addAll((List) o);
                break;
            case 18:
                items.add((ParseError) o);
                break;
            case 19:
                items.add((ParseError) o);
                break;
            case 20:
                items.add((ParseError) o);
                break;
            case 21:
                items.add((ParseError) o);
                break;
            case 22:
                CreativeParser.c(items, (Exception) o);
                break;
            case 23:
                items.addAll((List) o);
                break;
            case 24:
                items.addAll((List) o);
                break;
            case 25:
                items.add((ParseError) o);
                break;
            case 26:
                ExtensionParser.b(items, (Exception) o);
                break;
            case 27:
                items.add((VastBeacon) o);
                break;
            case 28:
                items.addAll((List) o);
                break;
            // Any kind above 28, or below 0, reaches this branch, and its value is handled as an
            // exception by IconClicksParser.
            default:
                IconClicksParser.d(items, (Exception) o);
        }
    }
}
