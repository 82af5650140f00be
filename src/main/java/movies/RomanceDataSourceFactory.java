/*
 * Binds MediaSourceFactory to the "animes/rating" path, so its pages load through the given
 * ApiProvider.
 */
package movies;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "animes/rating" of the Discover screen. */
public class RomanceDataSourceFactory extends MediaSourceFactory {
    public RomanceDataSourceFactory(MediaService service, ApiProvider api) {
        super("animes/rating", api);
    }
}
