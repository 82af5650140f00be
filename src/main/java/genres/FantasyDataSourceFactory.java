/*
 * Binds MediaSourceFactory to the "movies/year" path, so its pages load through the given
 * ApiProvider.
 */
package genres;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "movies/year" of the Discover screen. */
public class FantasyDataSourceFactory extends MediaSourceFactory {
    public FantasyDataSourceFactory(MediaService service, ApiProvider api) {
        super("movies/year", api);
    }
}
