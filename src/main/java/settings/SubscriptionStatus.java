/*
 * Gson reads an account answer from the backend into these fields, mapping the snake_case keys
 * through the annotations and the other keys by field name; the getters only return what was
 * parsed.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/** The signed-in account as the backend answers it: who it is, its subscription and its token. */
public class SubscriptionStatus {
    /**
     * These are Integer rather than int, so an answer without id or premium leaves null instead of
     * 0, and callers must check for null before unboxing.
     */
    private Integer id;
    private String name;
    private String email;
    private Integer premium;
    @SerializedName("expired_in")
    private String expiredIn;
    @SerializedName("access_token")
    private String accessToken;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the same access_token value as getAccessToken.
     */
    public String getToken() {
        return accessToken;
    }

    /** The account's favourite movies and series, as its profile lists them. */
    @SerializedName("favorite_movies")
    private java.util.List<com.lanbevel.data.local.entity.Media> movies;
    /**
     * Both lists stay null, not empty, when the answer has no such key.
     */
    @SerializedName("favorite_series")
    private java.util.List<com.lanbevel.data.local.entity.Media> series;

    public java.util.List<com.lanbevel.data.local.entity.Media> getMovies() {
        return movies;
    }

    public java.util.List<com.lanbevel.data.local.entity.Media> getSeries() {
        return series;
    }
}
