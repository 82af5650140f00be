package network;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.report.Report;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.data.model.suggestions.Suggest;

import details.MovieDetailResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import watchlist.WatchlistResponse;

/** The backend's HTTP API. */
public interface ApiInterface {
    @GET("settings")
    Observable<Settings> getSettings();

    @GET("media/{row}")
    Observable<MovieDetailResponse> getMediaRow(@Path("row") String row);

    @FormUrlEncoded
    @POST("suggest")
    Observable<Suggest> getSuggestions(@Field("session") String session, @Field("title") String title, @Field("message") String message);

    @GET("animes/{id}")
    Observable<Media> getAnime(@Path("id") String id);

    @GET("streaming/genres")
    Observable<GenresByID> getStreamingGenres(@Query("code") String code);

    @GET("streaming/genre/{id}")
    Observable<MovieDetailResponse> getStreamingByGenre(@Path("id") String genreId, @Query("page") int page);

    @GET("streaming/show/{id}")
    Observable<Media> getStreaming(@Path("id") String id, @Query("code") String code);

    @GET("streaming/{id}")
    Observable<MovieDetailResponse> getStreamingDetail(@Path("id") int id, @Query("code") String code);

    @POST("favorites/{id}")
    Observable<WatchlistResponse> addFavorite(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<WatchlistResponse> removeFavorite(@Path("id") String id);

    @GET("favorites/{id}")
    Observable<WatchlistResponse> isStreamingFavoriteOnline(@Path("id") String id);

    @FormUrlEncoded
    @POST("report")
    Observable<Report> report(@Field("title") String title, @Field("message") String message);
}
