/*
 * Binds MediaSourceFactory to the "movies/views" path, so its pages load through the given
 * ApiProvider.
 */
package genres;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "movies/views" of the Discover screen. */
public class HistoryDataSourceFactory extends MediaSourceFactory {
    public HistoryDataSourceFactory(MediaService service, ApiProvider api) {
        super("movies/views", api);
    }
}
