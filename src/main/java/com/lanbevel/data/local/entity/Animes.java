/*
 * A row of the animes favourites table that Gson can also fill from JSON, keyed by id, with the
 * title taken from the JSON key name.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** An anime in the user's favourites. */
@Entity(tableName = "animes")
public class Animes {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("name")
    public String title;

    @SerializedName("poster_path")
    public String posterPath;

    public Animes() {
    }

    @Ignore
    public Animes(String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as getTitle.
     */
    public String getName() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
