package network;

import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.networks.Network;
import com.lanbevel.data.model.suggestions.Suggest;

import java.util.List;

import app.search.SearchResponse;
import details.MovieDetailResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's HTTP API. */
public interface ApiInterface {
    @GET("settings")
    Observable<Settings> getSettings();

    @GET("media/{row}")
    Observable<MovieDetailResponse> getMediaRow(@Path("row") String row);

    @FormUrlEncoded
    @POST("suggest")
    Observable<Suggest> getSuggestions(@Field("session") String session, @Field("title") String title, @Field("message") String message);

    @GET("genres")
    Observable<GenresByID> getGenres();

    @GET("networks")
    Observable<List<Network>> getNetworks();

    @GET("search/{query}")
    Observable<SearchResponse> search(@Path("query") String query, @Query("lang") String language);
}
