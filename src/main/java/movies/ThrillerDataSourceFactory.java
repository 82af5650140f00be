/*
 * Binds MediaSourceFactory to the "animes/year" path, so its pages load through the given
 * ApiProvider.
 */
package movies;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "animes/year" of the Discover screen. */
public class ThrillerDataSourceFactory extends MediaSourceFactory {
    public ThrillerDataSourceFactory(MediaService service, ApiProvider api) {
        super("animes/year", api);
    }
}
