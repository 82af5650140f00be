package app.ui.media;

import app.image.ImageTransitions;

import com.lanbevel.util.AppRequestBuilder;

/**
 * Applies the default image transition before setting the page, and returns the builder so calls
 * can be chained.
 */
public final class RequestHelper {
    public static AppRequestBuilder withPage(AppRequestBuilder builder, int page) {
        return builder.transition(ImageTransitions.defaultTransition()).page(page);
    }
}
