/*
 * Binds MediaSourceFactory to the "animes/views" path, so its pages load through the given
 * ApiProvider.
 */
package movies;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "animes/views" of the Discover screen. */
public class MusicDataSourceFactory extends MediaSourceFactory {
    public MusicDataSourceFactory(MediaService service, ApiProvider api) {
        super("animes/views", api);
    }
}
