/*
 * Supplies the paging library with new MediaPageSource instances, each built from this factory's
 * key and ApiProvider.
 */
package app.paging;

import com.lanbevel.data.local.entity.Media;

import androidx.paging.DataSource;

import network.ApiProvider;

public class MediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String key;
    public final ApiProvider api;

    public MediaSourceFactory(String key, ApiProvider api) {
        this.api = api;
        this.key = key;
    }

    // Creates a new page source for the key
    @Override
    public DataSource<Integer, Media> create() {
        // Paging calls create again for each new data source, so every source it builds shares the
        // same key and api.
        return new MediaPageSource(key, api);
    }
}
