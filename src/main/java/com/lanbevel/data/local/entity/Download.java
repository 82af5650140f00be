/*
 * A row of the downloads table, keyed by id, that Gson can also fill from JSON under the listed
 * keys. The five-argument constructor sets the core fields, and the setters fill in the details
 * afterwards. Every public field is a column.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A title the user downloaded, as the local downloads list keeps it. */
@Entity(tableName = "downloads")
public class Download {
    /**
     * Saving a Download whose id is already present replaces that row, because DownloadDao inserts
     * with REPLACE.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("title")
    public String title;

    @SerializedName("link")
    public String link;

    @SerializedName("status")
    public String status;

    /**
     * Room names the column after the field, rating, while Gson reads the key vote_average; the
     * two names are independent.
     */
    @SerializedName("vote_average")
    public float rating;

    @SerializedName("genre_name")
    public String genreName;

    @SerializedName("backdrop_path")
    public String backdropPath;

    @SerializedName("overview")
    public String overview;

    @SerializedName("release_date")
    public String releaseDate;

    @SerializedName("hls")
    public int hls;

    @SerializedName("imdb_external_id")
    public String imdbExternalId;

    public Download() {
    }

    /**
     * The other fields stay null, or 0 for rating and hls, until the setters fill them.
     */
    @Ignore
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }
}
