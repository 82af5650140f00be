/*
 * A Retrofit interface whose key is inserted with encoded true, so "movies/latest" keeps its slash
 * and gives browse/movies/latest with token and page as query parameters.
 */
package api;

import model.MediaPage;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's paged title lists: a key names the list (for example "movies/latest"). */
public interface MediaService {
    @GET("browse/{key}")
    Call<MediaPage> getMedia(@Path(value = "key", encoded = true) String key, @Query("token") String token, @Query("page") int page);
}
