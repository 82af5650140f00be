/*
 * Binds MediaSourceFactory to the "movies/rating" path, so its pages load through the given
 * ApiProvider.
 */
package genres;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "movies/rating" of the Discover screen. */
public class FamilyDataSourceFactory extends MediaSourceFactory {
    public FamilyDataSourceFactory(MediaService service, ApiProvider api) {
        super("movies/rating", api);
    }
}
