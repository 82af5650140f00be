/*
 * A row of the history table, keyed by mediaId, which Gson reads from the JSON key id. Saving a
 * History with the same mediaId replaces the earlier row.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A title the user watched, as the local history keeps it. */
@Entity(tableName = "history")
public class History {
    /**
     * The field name mediaId is the column name Room uses, and HistoryDao and MediaDao query on
     * it.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String mediaId = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("title")
    public String title;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("backdrop_path")
    public String backdropPath;

    @SerializedName("type")
    public String type;

    /** The link it played, and whether it is for premium members only (1). */
    @SerializedName("link")
    public String link;

    /**
     * Integer rather than int, so a missing key leaves it null instead of 0.
     */
    @SerializedName("premuim")
    public Integer premium;

    /**
     * Returns the same field as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }
}
