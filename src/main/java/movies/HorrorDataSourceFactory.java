/*
 * Binds MediaSourceFactory to the "animes/all" path, so its pages load through the given
 * ApiProvider.
 */
package movies;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "animes/all" of the Discover screen. */
public class HorrorDataSourceFactory extends MediaSourceFactory {
    public HorrorDataSourceFactory(MediaService service, ApiProvider api) {
        super("animes/all", api);
    }
}
