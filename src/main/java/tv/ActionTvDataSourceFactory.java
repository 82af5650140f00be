/*
 * Hands "series/views" and the API provider to MediaSourceFactory, which does all of the paging
 * work.
 */
package tv;

import api.MediaService;
import app.paging.MediaSourceFactory;
import network.ApiProvider;

/** The paged list "series/views" of the Discover screen. */
public class ActionTvDataSourceFactory extends MediaSourceFactory {
    public ActionTvDataSourceFactory(MediaService service, ApiProvider api) {
        super("series/views", api);
    }
}
