/*
 * Hands "series/rating" and the API provider to MediaSourceFactory, which does all of the paging
 * work.
 */
package tv;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "series/rating" of the Discover screen. */
public class AnimationDataSourceFactory extends MediaSourceFactory {
    public AnimationDataSourceFactory(MediaService service, ApiProvider api) {
        super("series/rating", api);
    }
}
