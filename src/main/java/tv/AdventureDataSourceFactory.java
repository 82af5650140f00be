/*
 * Hands "series/latest" and the API provider to MediaSourceFactory, which does all of the paging
 * work.
 */
package tv;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "series/latest" of the Discover screen. */
public class AdventureDataSourceFactory extends MediaSourceFactory {
    public AdventureDataSourceFactory(MediaService service, ApiProvider api) {
        super("series/latest", api);
    }
}
