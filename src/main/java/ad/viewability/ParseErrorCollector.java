/*
 * Collects values into a caller-supplied list through the Consumer interface, and the integer kind
 * decides in accept how the incoming object is cast and stored. Most kinds add one ParseError or
 * every item of a List. Some kinds add Companion or VastBeacon objects, and several pass the list
 * and an Exception to static helpers of parser or DI classes. The constructor only stores the
 * list, so several collectors of different kinds can share one list, and entries then build up in
 * call order.
 */
package ad.viewability;

import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Collection;
import java.util.List;

public final class ParseErrorCollector implements Consumer {
    public final int kind;
    /**
     * Raw list filled by accept. Despite its name it can receive Companion or VastBeacon objects,
     * or any object at all under kind 15, so readers must not assume every element is a
     * ParseError.
     */
    public final List parseErrors;

    @Override
    public final void accept(Object obj) {
        // A kind with no case of its own, such as 29 or a negative number, reaches default and is
        // handled like the single-ParseError kinds.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 5, 9, 13, 18 and 20 hand the list and the cast argument to a static
                // method of another class, and this collector adds nothing itself for those kinds.
                DiAnalyticsLayer.a(this.parseErrors, (DiRegistry) obj);
                return;
            case 1:
                // Kind 1 accepts any Collection. Kinds 3, 10, 11, 16, 22, 23 and 25 cast to List,
                // so passing another Collection type there throws ClassCastException.
                this.parseErrors.addAll((Collection) obj);
                return;
            case 2:
                MraidInteractor.j(this.parseErrors, (MraidInteractor.Callback) obj);
                return;
            case 3:
                this.parseErrors.addAll((List) obj);
                return;
            case 4:
                // If the argument has the wrong type, the cast throws ClassCastException before
                // anything is added, and the list stays unchanged.
                this.parseErrors.add((ParseError) obj);
                return;
            case 5:
                AdParametersParser.a(this.parseErrors, (Exception) obj);
                return;
            case 6:
                this.parseErrors.add((ParseError) obj);
                return;
            case 7:
                this.parseErrors.add((ParseError) obj);
                return;
            case 8:
                this.parseErrors.add((ParseError) obj);
                return;
            case 9:
                AdParser.d(this.parseErrors, (Exception) obj);
                return;
            case 10:
                this.parseErrors.addAll((List) obj);
                return;
            case 11:
                this.parseErrors.addAll((List) obj);
                return;
            case 12:
                this.parseErrors.add((ParseError) obj);
                return;
            case 13:
                AdSystemParser.a(this.parseErrors, (Exception) obj);
                return;
            case 14:
                // Turns a bare Exception into an entry. For example, accept(new
                // NumberFormatException()) adds one value built by ParseError.buildFrom from the
                // element name Advertiser and a new Exception that carries the fixed message and
                // has the NumberFormatException as its cause.
                this.parseErrors.add(ParseError.buildFrom("Advertiser", new Exception("Unable to parse Advertiser name value", (Exception) obj)));
                return;
            case 15:
                // There is no cast here, so kind 15 stores the argument whatever its type.
                this.parseErrors.add(obj);
                return;
            case 16:
                this.parseErrors.addAll((List) obj);
                return;
            case 17:
                this.parseErrors.add((ParseError) obj);
                return;
            case 18:
                CategoryParser.a(this.parseErrors, (Exception) obj);
                return;
            case 19:
                this.parseErrors.add((ParseError) obj);
                return;
            case 20:
                CompanionAdsParser.d(this.parseErrors, (Exception) obj);
                return;
            case 21:
                // Kinds 21 and 24 store a Companion or a VastBeacon rather than a ParseError.
                this.parseErrors.add((Companion) obj);
                return;
            case 22:
                this.parseErrors.addAll((List) obj);
                return;
            case 23:
                this.parseErrors.addAll((List) obj);
                return;
            case 24:
                this.parseErrors.add((VastBeacon) obj);
                return;
            case 25:
                this.parseErrors.addAll((List) obj);
                return;
            case 26:
                this.parseErrors.add((ParseError) obj);
                return;
            case 27:
                this.parseErrors.add((ParseError) obj);
                return;
            case 28:
                this.parseErrors.add((ParseError) obj);
                return;
            default:
                this.parseErrors.add((ParseError) obj);
                return;
        }
    }

    /**
     * Every branch assigns the same list, and kind 0 or any unlisted value reaches default, so the
     * constructor behaves the same for every kind and only accept reads it. The list is kept by
     * reference.
     */
    public ParseErrorCollector(List list, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.parseErrors = list;
                return;
            case 2:
                this.parseErrors = list;
                return;
            case 3:
                this.parseErrors = list;
                return;
            case 4:
                this.parseErrors = list;
                return;
            case 5:
                this.parseErrors = list;
                return;
            case 6:
                this.parseErrors = list;
                return;
            case 7:
                this.parseErrors = list;
                return;
            case 8:
                this.parseErrors = list;
                return;
            case 9:
                this.parseErrors = list;
                return;
            case 10:
                this.parseErrors = list;
                return;
            case 11:
                this.parseErrors = list;
                return;
            case 12:
                this.parseErrors = list;
                return;
            case 13:
                this.parseErrors = list;
                return;
            case 14:
                this.parseErrors = list;
                return;
            case 15:
                this.parseErrors = list;
                return;
            case 16:
                this.parseErrors = list;
                return;
            case 17:
                this.parseErrors = list;
                return;
            case 18:
                this.parseErrors = list;
                return;
            case 19:
                this.parseErrors = list;
                return;
            case 20:
                this.parseErrors = list;
                return;
            case 21:
                this.parseErrors = list;
                return;
            case 22:
                this.parseErrors = list;
                return;
            case 23:
                this.parseErrors = list;
                return;
            case 24:
                this.parseErrors = list;
                return;
            case 25:
                this.parseErrors = list;
                return;
            case 26:
                this.parseErrors = list;
                return;
            case 27:
                this.parseErrors = list;
                return;
            case 28:
                this.parseErrors = list;
                return;
            case 29:
                this.parseErrors = list;
                return;
            default:
                this.parseErrors = list;
                return;
        }
    }
}
