/*
 * Gson fills the four lists from the JSON keys named in the annotations, and a missing key leaves
 * its list null. Several getters return the same field under different names. Each getter returns
 * the stored list itself, so a change made through one getter shows through all the others.
 */
package details;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.upcoming.Upcoming;

import java.util.List;

import model.SeasonDetail;

/** A page of titles from the backend, or the episodes, related titles or upcoming titles it lists. */
public class MovieDetailResponse {
    @SerializedName("data")
    private List<Media> data;

    @SerializedName("episodes")
    private List<SeasonDetail> episodes;

    @SerializedName("related")
    private List<Media> related;

    @SerializedName("upcoming")
    private List<Upcoming> upcoming;

    public List<Media> getData() {
        return data;
    }

    /**
     * A raw List over the same episodes field as getSeasons and getSeasonDetails, so callers must
     * cast its items.
     */
    public List getEpisodes() {
        return episodes;
    }

    public List<SeasonDetail> getSeasons() {
        return episodes;
    }

    public List<SeasonDetail> getSeasonDetails() {
        return episodes;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<Media> getRelatedMedia() {
        return related;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Media> getQualities() {
        return data;
    }
}
