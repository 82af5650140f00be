/*
 * A row of the series favourites table, keyed by id, that Gson can also fill from JSON, taking the
 * title from the key name.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A series in the user's favourites. */
@Entity(tableName = "series")
public class Series {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    /**
     * Room names the column title after the field, while Gson reads the key name.
     */
    @SerializedName("name")
    public String title;

    @SerializedName("poster_path")
    public String posterPath;

    public Series() {
    }

    /**
     * Room uses the no-argument constructor; this one is for code that builds a favourite.
     */
    @Ignore
    public Series(String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns posterPath exactly as stored.
     */
    public String getPosterUrl() {
        return posterPath;
    }

    public String getId() {
        return id;
    }
}
