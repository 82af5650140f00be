/*
 * Binds MediaSourceFactory to the "movies/all" path, so its pages load through the given
 * ApiProvider.
 */
package genres;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "movies/all" of the Discover screen. */
public class ComedyDataSourceFactory extends MediaSourceFactory {
    public ComedyDataSourceFactory(MediaService service, ApiProvider api) {
        super("movies/all", api);
    }
}
