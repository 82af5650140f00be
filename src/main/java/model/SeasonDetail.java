/*
 * Gson model for a season or episode entry: ids, titles, artwork path, recap timing, free and hls
 * flags, and nested lists of video sources, download sources and subtitle servers. It can nest
 * itself, because two SeasonDetail lists are read from the episodes and data keys. Only stillPath
 * can be changed after parsing.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import server.ServerItem;

public class SeasonDetail {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("season_id")
    @Expose
    private String seasonId;
    @SerializedName("anime_season_id")
    @Expose
    private String animeSeasonId;
    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    /**
     * Filled from the JSON key episodes, while the field named episodes below is filled from data;
     * the Java names and the keys are crossed.
     */
    @SerializedName("episodes")
    @Expose
    private List<SeasonDetail> seasonData;
    @SerializedName("vote_count")
    @Expose
    private String voteCount;
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    /**
     * Integer rather than int, so a missing key reads as null instead of 0.
     */
    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStartIn;
    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;



    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("data")
    @Expose
    private List<SeasonDetail> episodes;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Primitive ints, so an absent free or hls key leaves 0.
     */
    @SerializedName("free")
    @Expose
    private int free;
    @SerializedName("hls")
    @Expose
    private int hls;



    @SerializedName("downloads")
    @Expose
    private List<StreamSource> downloads;

    public List<StreamSource> getDownloads() {
        return downloads;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }




    public Integer getHasRecap() {
        return hasRecap;
    }



    public int getHls() {
        return hls;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    /**
     * Returns the videos list declared further down, null when that key is absent.
     */
    public List<StreamSource> getVideos() {
        return videos;
    }


    public String getVoteAverage() {
        return voteAverage;
    }



    public String getAnimeSeasonId() {
        return animeSeasonId;
    }


    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos;

    /**
     * Read from the key spelled substitles; the field fills only if the JSON uses that exact
     * spelling.
     */
    @SerializedName("substitles")
    @Expose
    private List<ServerItem> subtitles;

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }
}
