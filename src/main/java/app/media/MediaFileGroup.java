/*
 * Gson fills a season's fields from JSON keys, with poster_path going into image, and the getters
 * then expose those fields under several names.
 */
package app.media;

import com.google.gson.annotations.SerializedName;
import model.SeasonDetail;

import java.util.List;

/** A season of a series and its episodes. */
public class MediaFileGroup {
    /**
     * The fields are not final because Gson writes them by reflection; a missing key leaves null,
     * or 0 for id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("poster_path")
    private String image;

    @SerializedName("episodes")
    private List<SeasonDetail> episodes;

    public int getId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * This getter and the next three all return the same list, not copies of it.
     */
    public List<SeasonDetail> getEpisodes() {
        return episodes;
    }

    public List<SeasonDetail> getSeasonDetails() {
        return episodes;
    }

    public List<SeasonDetail> getSeasons() {
        return episodes;
    }

    public List<SeasonDetail> getFiles() {
        return episodes;
    }

    /**
     * These are aliases: getIdentifier returns id, and getNumber and getSeasonId both return the
     * season number text.
     */
    public int getIdentifier() {
        return id;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getSeasonId() {
        return seasonNumber;
    }

    public String getTitle() {
        return name;
    }

    /** The series page's season spinner shows a season by its name. */
    @Override
    public String toString() {
        // Returns null when the JSON has no name.
        return name;
    }
}
