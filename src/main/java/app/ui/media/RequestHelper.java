package app.ui.media;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.lanbevel.util.AppRequestBuilder;

/**
 * Applies the cross-fade transition before setting the placeholder, and returns the builder so calls
 * can be chained.
 */
public final class RequestHelper {
    public static AppRequestBuilder withPage(AppRequestBuilder builder, int page) {
        return builder.transition(DrawableTransitionOptions.withCrossFade()).placeholder(page);
    }
}
