package com.lanbevel.data.local.entity;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

/**
 * A title as the backend lists it: a movie, a series, an anime or a live stream.
 */
public class Media {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("genres")
    private List<Genre> genres;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public int getMediaType() {
        return mediaType;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    @SerializedName("premium")
    private int premium;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getPremium() {
        return premium;
    }
}
