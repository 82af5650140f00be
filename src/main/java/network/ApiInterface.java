package network;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.data.model.upcoming.Upcoming;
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
import settings.SubscriptionStatus;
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

    @GET("series/show/{id}/{code}")
    Observable<Media> getSerie(@Path("id") String id, @Path("code") String code);

    @GET("series/relateds/{id}")
    Observable<MovieDetailResponse> getRelatedSeries(@Path("id") int id, @Query("token") String token);

    @GET("upcoming/{id}")
    Observable<Upcoming> getUpcoming(@Path("id") int id, @Query("session") String session);

    @GET("upcoming")
    Observable<MovieDetailResponse> getUpcoming(@Query("key") String apiKey);

    /** The signed-in account (the request carries its token). */
    @GET("user")
    Observable<SubscriptionStatus> getProfile();

    @POST("favorites/{id}")
    Observable<WatchlistResponse> addFavorite(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<WatchlistResponse> removeFavorite(@Path("id") String id);

    @GET("favorites/{id}")
    Observable<WatchlistResponse> checkFavoriteOnline(@Path("id") String id);
}
