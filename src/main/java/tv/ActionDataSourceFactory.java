/*
 * Passes the "series/all" path and the API provider to MediaSourceFactory, which does all of the
 * paging work.
 */
package tv;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "series/all" of the Discover screen. */
public class ActionDataSourceFactory extends MediaSourceFactory {
    public ActionDataSourceFactory(MediaService service, ApiProvider api) {
        super("series/all", api);
    }
}
