/*
 * A row of the streaming favourites table, keyed by id, that Gson can also fill from JSON along
 * with a genres list. Room stores every public field except genres.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

/** A live stream in the user's favourites. */
@Entity(tableName = "streaming")
public class Stream {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("name")
    public String title;

    @SerializedName("backdrop_path")
    public String backdropPath;

    @SerializedName("link")
    public String link;

    @Ignore
    @SerializedName("genres")
    public List<Genre> genres;

    public Stream() {
    }

    /**
     * Does not set genres, so a Stream built here also reports no genres.
     */
    @Ignore
    public Stream(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** The stream's genres; none for a stream kept in the favourites, which keep no genres. */
    public List<Genre> getGenres() {
        // Collections.emptyList is immutable, so callers cannot add to the list returned for a
        // stream with no genres.
        return genres != null ? genres : java.util.Collections.emptyList();
    }
}
