/*
 * Fetches an anime from the backend by id; the public mediaDao field is assigned from outside, not
 * by the constructor.
 */
package repository;

import com.lanbevel.data.local.dao.MediaDao;
import com.lanbevel.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;
import network.ApiInterface;

/** The animes: the backend's for their pages, and the favourite ones kept on the device. */
public class MediaCache {
    public final ApiInterface api;
    public MediaDao mediaDao;

    public MediaCache(ApiInterface api) {
        this.api = api;
    }

    /** The anime with the given id, with its seasons and episodes. */
    public Observable<Media> searchMedia(String id) {
        // Returns the backend observable untouched, so the caller subscribes and picks the
        // threads.
        return api.getAnime(id);
    }
}
