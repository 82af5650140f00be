/*
 * Adapts a per-tag callback to one of three static parse handlers. Each handler receives a
 * RegistryXmlParser, a target to fill, three lists and the consumed tag name. Each of the three
 * constructors fixes the kind and stores its target and lists. accept then casts the target back
 * to the type that constructor took and passes the fields to the handler in that handler's own
 * order.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class RegistryParseConsumer implements Consumer {

    // Set by the constructor used; selects which parser handles the consumed tag name.
    public final int kind;

    public final RegistryXmlParser parser;
    public final Object target;
    public final List error;
    public final List validationError;
    public final List multipleError;

    public RegistryParseConsumer(RegistryXmlParser parser, VideoClicks.Builder videoClicks, List error, List validationError, List multipleError) {
        this.kind = 0;
        this.parser = parser;
        this.target = videoClicks;
        this.error = error;
        this.validationError = validationError;
        this.multipleError = multipleError;
    }

    /**
     * Kind 1 stores the fourth list as the target and passes it to the viewable impression handler
     * after the other three lists.
     */
    public RegistryParseConsumer(RegistryXmlParser parser, List error, List viewableImpressionError, List errors, List target) {
        this.kind = 1;
        this.parser = parser;
        this.error = error;
        this.validationError = viewableImpressionError;
        this.multipleError = errors;
        this.target = target;
    }

    public RegistryParseConsumer(RegistryXmlParser parser, List error, List validationError, Wrapper.Builder target, List multipleError) {
        this.kind = 2;
        this.parser = parser;
        this.error = error;
        this.validationError = validationError;
        this.target = target;
        this.multipleError = multipleError;
    }

    @Override
    public void accept(Object o) {

        switch (kind) {
            case 0:
                // The consumed value is cast to String as the tag name. The target cast to
                // VideoClicks.Builder holds because only the first constructor sets kind 0.
                VideoClicksParser.a(parser, (VideoClicks.Builder) target, error, validationError, multipleError, (String) o);
                break;
            case 1:
                ViewableImpressionParser.a(parser, error, validationError, multipleError, (List) target, (String) o);
                break;
            default:
                WrapperParser.i(parser, error, validationError, (Wrapper.Builder) target, multipleError, (String) o);
        }
    }
}
