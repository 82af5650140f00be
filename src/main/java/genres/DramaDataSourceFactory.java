/*
 * Binds MediaSourceFactory to the "movies/latest" path, so its pages load through the given
 * ApiProvider.
 */
package genres;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "movies/latest" of the Discover screen. */
public class DramaDataSourceFactory extends MediaSourceFactory {
    public DramaDataSourceFactory(MediaService service, ApiProvider api) {
        super("movies/latest", api);
    }
}
