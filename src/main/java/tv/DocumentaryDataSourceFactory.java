/*
 * Hands "series/year" and the API provider to MediaSourceFactory, which does all of the paging
 * work.
 */
package tv;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "series/year" of the Discover screen. */
public class DocumentaryDataSourceFactory extends MediaSourceFactory {
    public DocumentaryDataSourceFactory(MediaService service, ApiProvider api) {
        super("series/year", api);
    }
}
