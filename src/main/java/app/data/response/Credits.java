/*
 * Gson model for a credits response: the id, the cast and crew lists and the three social ids are
 * filled from their JSON keys. Only the cast list and the social ids have getters.
 */
package app.data.response;

import com.lanbevel.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Credits {
    @SerializedName("id")
    private Integer id;

    @SerializedName("cast")
    private List<Cast> cast;
    /**
     * Crew entries are read into the same Cast type as the cast list.
     */
    @SerializedName("crew")
    private List<Cast> crew;

    public List<Cast> getCast() {
        return cast;
    }

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    public String getFacebookId() {
        return facebookId;
    }

    @Expose
    @SerializedName("instagram_id")
    private String instagramId;

    public String getInstagramId() {
        return instagramId;
    }

    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public String getTwitterId() {
        return twitterId;
    }
}
