/*
 * Binds MediaSourceFactory to the "animes/latest" path, so its pages load through the given
 * ApiProvider.
 */
package movies;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "animes/latest" of the Discover screen. */
public class SciFiDataSourceFactory extends MediaSourceFactory {
    public SciFiDataSourceFactory(MediaService service, ApiProvider api) {
        super("animes/latest", api);
    }
}
