/*
 * Declares the backend endpoints for Retrofit, which turns each annotated method into an HTTP
 * request relative to the base URL it is built with. Most reads return RxJava Observables that
 * send their request on subscription. login, register, subscribe and updateProfile return a Call,
 * which the caller must execute or enqueue. Form-encoded POSTs send their @Field values in the
 * body, @Path values fill URL segments, and @Query values are appended to the URL.
 */
package network;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.report.Report;
import com.lanbevel.data.model.plans.Plan;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.data.model.suggestions.Suggest;

import app.data.response.Credits;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.networks.Network;
import com.lanbevel.data.model.suggestions.Suggest;

import java.util.List;

import app.search.SearchResponse;
import details.MovieDetailResponse;
import watchlist.WatchlistResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import watchlist.WatchlistResponse;

import settings.SubscriptionStatus;

/** The backend's HTTP API. */
public interface ApiInterface {
    @GET("settings")
    Observable<Settings> getSettings();

    /**
     * row fills a single path segment and is percent-encoded, so a slash inside it is escaped
     * instead of adding another segment.
     */
    @GET("media/{row}")
    Observable<MovieDetailResponse> getMediaRow(@Path("row") String row);

    /** The Home page's new episodes of series and animes. */
    @GET("episodes/latest")
    Observable<model.PagedEpisodes> getLatestEpisodes();

    /** A page (from 1) of the popular cast members. */
    @GET("casters")
    Observable<List<Cast>> getPopularCasters(@Query("page") int page);

    @FormUrlEncoded
    @POST("suggest")
    Observable<Suggest> getSuggestions(@Field("session") String session, @Field("title") String title, @Field("message") String message);

    /**
     * Both parts are path segments: id "42" with code "abc" requests series/show/42/abc.
     */
    @GET("series/show/{id}/{code}")
    Observable<Media> getSerie(@Path("id") String id, @Path("code") String code);

    /**
     * The int id is written as decimal digits in the path, and token is sent as a query parameter.
     */
    @GET("series/relateds/{id}")
    Observable<MovieDetailResponse> getRelatedSeries(@Path("id") int id, @Query("token") String token);

    /**
     * This getUpcoming overload puts the id in the path and the session in the query. The overload
     * below requests plain "upcoming" with only a key query.
     */
    @GET("upcoming/{id}")
    Observable<Upcoming> getUpcoming(@Path("id") int id, @Query("session") String session);

    @GET("upcoming")
    Observable<MovieDetailResponse> getUpcoming(@Query("key") String apiKey);
    /**
     * getMovie has a second overload further down that requests the same path plus a code query;
     * both parse the body as one Media.
     */
    @GET("media/detail/{id}")
    Observable<Media> getMovie(@Path("id") String id);

    /**
     * With id 7 and code "x" the request is media/related/7?code=x.
     */
    @GET("media/related/{id}")
    Observable<MovieDetailResponse> getMovieDetails(@Path("id") int id, @Query("code") String code);

    @GET("cast/{id}")
    Observable<Cast> getCast(@Path("id") int id);

    /**
     * The cast member's id goes in the path and code is sent as a query parameter.
     */
    @GET("cast/{id}/credits")
    Observable<Credits> getCastCredits(@Path("id") int id, @Query("code") String code);

    @GET("resume/{id}")
    Observable<Resume> getResume(@Path("id") String id, @Query("code") String code);

    /**
     * language is a query value; a null language is left out of the URL.
     */
    @GET("media/credits/{id}")
    Observable<Credits> getCredits(@Path("id") int id, @Query("language") String language);

    /**
     * addFavorite, addSerieFavorite and addAnimeFavorite all post the same id field to
     * favorites/add, so their requests look the same to the backend.
     */
    @FormUrlEncoded
    @POST("favorites/add")
    Observable<WatchlistResponse> addFavorite(@Field("id") String id);

    /**
     * removeFavorite, removeSerieFavorite and removeAnimeFavorite all post the same id field to
     * favorites/remove.
     */
    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<WatchlistResponse> removeFavorite(@Field("id") String id);
    @GET("animes/{id}")
    Observable<Media> getAnime(@Path("id") String id);

    /**
     * code travels as a query parameter, and the response is parsed as GenresByID.
     */
    @GET("streaming/genres")
    Observable<GenresByID> getStreamingGenres(@Query("code") String code);

    /**
     * Genre id "7" with page 2 requests streaming/genre/7?page=2.
     */
    @GET("streaming/genre/{id}")
    Observable<MovieDetailResponse> getStreamingByGenre(@Path("id") String genreId, @Query("page") int page);

    /**
     * id fills the path and code the query, and the body is parsed as one Media.
     */
    @GET("streaming/show/{id}")
    Observable<Media> getStreaming(@Path("id") String id, @Query("code") String code);

    /**
     * The series variant and the anime variant below share the id/code path shape, and both parse
     * the response into a StreamLink.
     */
    @GET("series/episodes/{id}/{code}")
    Observable<app.stream.StreamLink> getSeasons(@Path("id") String id, @Path("code") String code);

    /** A season's episodes, as the player's next-episode countdown reads them (PlayerDataObserver 14 and 15). */
    @GET("series/season/{id}/{code}")
    Observable<MovieDetailResponse> getSeasonEpisodes(@Path("id") String seasonId, @Path("code") String code);

    /**
     * Same shape as getSeasons, under the animes prefix.
     */
    @GET("animes/episodes/{id}/{code}")
    Observable<app.stream.StreamLink> getAnimeSeasons(@Path("id") String id, @Path("code") String code);

    /**
     * The int id is written as decimal digits in the path, and code is a query parameter.
     */
    @GET("streaming/{id}")
    Observable<MovieDetailResponse> getStreamingDetail(@Path("id") int id, @Query("code") String code);

    /**
     * Sends exactly the same GET as checkFavoriteOnline.
     */
    @GET("favorites/{id}")
    Observable<WatchlistResponse> isStreamingFavoriteOnline(@Path("id") String id);

    /**
     * Title and message are sent as form fields in the body.
     */
    @FormUrlEncoded
    @POST("report")
    Observable<Report> report(@Field("title") String title, @Field("message") String message);
    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("genres")
    Observable<GenresByID> getGenres();

    /**
     * The body is parsed as a JSON array of Network.
     */
    @GET("networks")
    Observable<List<Network>> getNetworks();

    /**
     * The search text becomes a path segment, so spaces, slashes and similar characters are
     * percent-encoded into it.
     */
    @GET("search/{query}")
    Observable<SearchResponse> search(@Path("query") String query, @Query("lang") String language);

    /** The signed-in account (the request carries its token). */
    @GET("user")
    Observable<SubscriptionStatus> getProfile();

    /**
     * Returns a Call: nothing is sent until execute or enqueue is called, and each Call runs only
     * once, so retrying needs clone.
     */
    @FormUrlEncoded
    @POST("login")
    Call<SubscriptionStatus> login(@Field("email") String email, @Field("password") String password, @Field("device_id") String deviceId, @Field("device_name") String deviceName, @Field("token") String token);

    /**
     * Also a Call, so nothing is sent until execute or enqueue, and it can run only once.
     */
    @FormUrlEncoded
    @POST("register")
    Call<SubscriptionStatus> register(@Field("name") String name, @Field("email") String email, @Field("password") String password, @Field("device_id") String deviceId, @Field("token") String token);

    /**
     * The body is parsed as a JSON array of Plan.
     */
    @GET("plans")
    Observable<List<Plan>> getPlans();

    /** Records a paid subscription for the signed-in account and answers the account. */
    @FormUrlEncoded
    @POST("subscribe")
    Call<SubscriptionStatus> subscribe(@Field("plan_id") String planId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("payment_method") String paymentMethod);

    /** Signs the account out: its token stops working; answers the account. */
    @POST("logout")
    Observable<SubscriptionStatus> logout();

    /** Checks an access code: status "match" when the backend accepts it. */
    @FormUrlEncoded
    @POST("code")
    Observable<access.WatchlistResponse> checkAccessCode(@Field("code") String code);

    /** Ends the signed-in account's subscription and answers the account. */
    @POST("cancel")
    Observable<SubscriptionStatus> cancelSubscription();

    /** Changes the signed-in account's name and email and answers the account. */
    @FormUrlEncoded
    @POST("update")
    Call<SubscriptionStatus> updateProfile(@Field("name") String name, @Field("email") String email);

    /**
     * Sends exactly the same GET as isStreamingFavoriteOnline.
     */
    @GET("favorites/{id}")
    Observable<WatchlistResponse> checkFavoriteOnline(@Path("id") String id);

    /**
     * Overload of getMovie that adds a code query to the same media/detail path.
     */
    @GET("media/detail/{id}")
    Observable<Media> getMovie(@Path("id") String id, @Query("code") String code);

    /**
     * Posts to favorites/add, exactly as addFavorite does.
     */
    @FormUrlEncoded
    @POST("favorites/add")
    Observable<WatchlistResponse> addSerieFavorite(@Field("id") String id);

    /**
     * Posts to favorites/remove, exactly as removeFavorite does.
     */
    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<WatchlistResponse> removeSerieFavorite(@Field("id") String id);

    /**
     * Posts to favorites/add, exactly as addFavorite does.
     */
    @FormUrlEncoded
    @POST("favorites/add")
    Observable<WatchlistResponse> addAnimeFavorite(@Field("id") String id);

    /**
     * Posts to favorites/remove, exactly as removeFavorite does.
     */
    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<WatchlistResponse> removeAnimeFavorite(@Field("id") String id);
    /** A series' cast, from the credits service (TMDB) with the settings' key. */
    @GET("series/credits/{id}")
    Observable<Credits> getSerieCredits(@Path("id") int id, @Query("api_key") String apiKey);

    /** The favourite movies saved through the app. */
    @GET("favorites/movies")
    Observable<List<com.lanbevel.data.local.entity.Media>> getFavoriteMovies();
}
