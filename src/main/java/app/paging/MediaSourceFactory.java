package app.paging;

import com.lanbevel.data.local.entity.Media;

import k1.e_2;

import network.ApiProvider;

/**
 * Each call builds a fresh MediaPageSource with the same key and API provider.
 */
public class MediaSourceFactory extends e_2.a_2<Integer, Media> {

    public final String key;
    public final ApiProvider api;

    public MediaSourceFactory(String key, ApiProvider api) {
        this.api = api;
        this.key = key;
    }

    // Creates a new page source for the key
    @Override
    public e_2<Integer, Media> a() {
        return new MediaPageSource(key, api);
    }
}
