/*
 * Gathers the app's backend calls and on-device database reads behind one object. Most backend
 * methods return the ApiInterface observables untouched, leaving the caller to choose threads and
 * subscribe. The clear, add and remove methods instead subscribe themselves on the IO scheduler
 * and discard the answers. The DAO and ApiProvider fields are public and are not set by the
 * constructor, so they must be assigned before any method that uses them runs. isFavorite and
 * toggleFavoriteMovie block on the network.
 */
package repository;

import io.reactivex.rxjava3.core.Observable;
import watchlist.WatchlistResponse;
import androidx.lifecycle.LiveData;

import com.lanbevel.data.local.dao.DownloadDao;
import com.lanbevel.data.local.dao.FavoritesDao;
import com.lanbevel.data.local.dao.HistoryDao;
import com.lanbevel.data.local.dao.ResumeDao;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.networks.Network;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiInterface;
import network.ApiProvider;

/** The app's access to the backend and to the records kept on the device. */
public class CreditsRepository {
    public final ApiInterface api;
    /**
     * The same instance as api; both names point to the constructor's argument.
     */
    public final ApiInterface apiService;
    /**
     * Read by getStream and getSerie for request keys; getStream checks it for null first, while
     * getSerie dereferences it directly.
     */
    public ApiProvider settingsManager;
    public ApiProvider configStore;
    public HistoryDao historyDao;
    public ResumeDao resumeDao;
    public FavoritesDao favoritesDao;
    public DownloadDao downloads;
    public ApiInterface imdbApi;
    public ApiProvider configProvider;

    public CreditsRepository(ApiInterface api) {
        this.api = api;
        this.apiService = api;
    }

    public Observable<WatchlistResponse> removeFavorite(String id) {
        return api.removeFavorite(id);
    }

    public LiveData<History> getHistoryLiveData(int mediaId) {
        return historyDao.getHistoryById(mediaId);
    }

    /**
     * Runs the same look-up as observeResume, keyed here by the episode id.
     */
    public LiveData<Resume> getSeasonLiveData(Integer episodeId) {
        return resumeDao.getResumeById(episodeId);
    }

    /**
     * Queries the DAO synchronously and returns its answer directly.
     */
    public boolean isSerieFavorite(int id) {
        return favoritesDao.isSerieFavorite(id);
    }

    public boolean isAnimeFavorite(int id) {
        return favoritesDao.isAnimeFavorite(id);
    }

    public LiveData<Resume> observeResume(int mediaId) {
        return resumeDao.getResumeById(mediaId);
    }

    public Observable<GenresByID> getGenres() {
        return api.getGenres();
    }

    public Observable<List<Network>> getNetworks() {
        return api.getNetworks();
    }

    /** Empties the watch history, off the main thread. */
    public void clearHistory() {
        // Fire-and-forget: the deletion runs on the IO scheduler, and nothing reports completion
        // back to the caller.
        Completable.fromAction(historyDao::deleteAll).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties My List, off the main thread: the favourite movies the backend keeps and the series kept on the device. */
    public void clearMyList() {
        // The whole body runs on one IO thread. It waits for the backend's favourite list, then
        // removes each movie one request at a time, and only then clears the series on the device.
        Completable.fromAction(() -> {
            for (com.lanbevel.data.local.entity.Media media : api.getFavoriteMovies().blockingFirst()) {
                api.removeFavorite(media.getId()).blockingFirst();
            }
            favoritesDao.deleteAllSeries();
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
    }

    public Observable<com.lanbevel.data.local.entity.Media> getAnime(String id) {
        return api.getAnime(id);
    }

    /** A live stream, asked for with the settings' key when the settings are known. */
    public Observable<com.lanbevel.data.local.entity.Media> getStream(String id) {
        // When there are no settings, the key argument is null.
        return api.getStreaming(id, settingsManager != null ? settingsManager.getSettings().apiKey : null);
    }

    /** The titles' records on the device (the history rows by title and type). */
    public com.lanbevel.data.local.dao.MediaDao mediaDao;

    /** A series with its seasons, asked for with the settings' series key. */
    public Observable<com.lanbevel.data.local.entity.Media> getSerie(String id) {
        // getSerieApiKey() supplies the key sent with the request.
        return api.getSerie(id, settingsManager.getSettings().getSerieApiKey());
    }

    /** A movie; the request key is the one the settings give the app. */
    public Observable<com.lanbevel.data.local.entity.Media> getMovie(String id, String requestKey) {
        return api.getMovie(id);
    }

    /** A live stream, asked for with the given key. */
    public Observable<com.lanbevel.data.local.entity.Media> getStreaming(String id, String requestKey) {
        return api.getStreaming(id, requestKey);
    }

    /** Adds the series to the favourites kept on the device, or removes it when it is there. */
    public void toggleFavoriteSeries(com.lanbevel.data.local.entity.Series series) {
        // The id is parsed from its text, so a non-numeric id throws NumberFormatException;
        // calling this twice restores the original state.
        if (favoritesDao.isSerieFavorite(Integer.parseInt(series.getId()))) {
            favoritesDao.deleteSerie(series);
        } else {
            favoritesDao.saveSerie(series);
        }
    }

    /** Adds the live stream to the favourites kept on the device, or removes it when it is there. */
    public void toggleFavoriteStream(com.lanbevel.data.local.entity.Stream stream) {
        // Same check-then-change as toggleFavoriteSeries, applied to the stream favourites.
        if (favoritesDao.isStreamFavorite(Integer.parseInt(stream.getId()))) {
            favoritesDao.deleteStream(stream);
        } else {
            favoritesDao.saveStream(stream);
        }
    }

    /** Whether the movie is in the favourites the backend keeps (asked and waited for). */
    public boolean isFavorite(int id) {
        // Blocks the calling thread until the backend answers: status 1 gives true and any other
        // status gives false, and blockingFirst rethrows a request error.
        return api.checkFavoriteOnline(String.valueOf(id)).blockingFirst().getStatus() == 1;
    }

    /** Adds the movie to the favourites the backend keeps, off the main thread. */
    public void addFavorite(com.lanbevel.data.local.entity.Media media) {
        // The empty success and error handlers discard both the answer and any failure.
        api.addFavorite(media.getId()).subscribeOn(Schedulers.io()).subscribe(answer -> { }, error -> { });
    }

    /** Removes the movie from the favourites the backend keeps, off the main thread. */
    public void removeFavorite(com.lanbevel.data.local.entity.Media media) {
        api.removeFavorite(media.getId()).subscribeOn(Schedulers.io()).subscribe(answer -> { }, error -> { });
    }

    /** Adds the movie to the favourites, or removes it when it is there (called off the main thread). */
    public void toggleFavoriteMovie(com.lanbevel.data.local.entity.Media media) {
        // Runs two blocking requests in turn, the check and then the add or remove; status 1 from
        // the check leads to removeFavorite.
        if (isFavorite(Integer.parseInt(media.getId()))) {
            api.removeFavorite(media.getId()).blockingFirst();
        } else {
            api.addFavorite(media.getId()).blockingFirst();
        }
    }

    /** A movie's details, asked of the backend. */
    public Observable<com.lanbevel.data.local.entity.Media> getMovieDetails(String id) {
        // Sends the same getMovie request as getMovie and getMediaDetails.
        return api.getMovie(id);
    }

    /** A title's details, asked of the backend (the player's related list). */
    public Observable<com.lanbevel.data.local.entity.Media> getMediaDetails(String id) {
        return api.getMovie(id);
    }

    /** An anime by its id (the latest-episodes dialog's look-up). */
    public Observable<com.lanbevel.data.local.entity.Media> getAnimeDetails(String id) {
        // Delegates to getAnime and adds nothing.
        return getAnime(id);
    }

    /** A series by its id. */
    public Observable<com.lanbevel.data.local.entity.Media> getValleVo(String id) {
        // Delegates to getSerie, so it needs settingsManager to be set.
        return getSerie(id);
    }

    /** A movie of the My List tab, asked for with the session's code. */
    public Observable<com.lanbevel.data.local.entity.Media> getMovieDetail(String id, String code) {
        return getMovie(id, code);
    }

    /** A live stream of the My List tab, asked for with the session's code. */
    public Observable<com.lanbevel.data.local.entity.Media> getStreamDetails(String id, String code) {
        // Delegates to getStreaming, so code is the key sent with the request.
        return getStreaming(id, code);
    }
}
