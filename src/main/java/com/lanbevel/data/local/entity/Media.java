/*
 * Holds one title as Gson reads it from the backend's JSON, including nested genres, stream links,
 * seasons, cast and servers. It is not a Room table. It crosses between components through
 * JsonParcelable, which writes the whole object, nested lists included, as one JSON string. Many
 * getters are alternate names for the same field, so every caller sees one value whichever name it
 * uses. Setters exist only for the identity and display fields.
 */
package com.lanbevel.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.JsonParcelable;

import java.util.List;

import app.media.MediaFileGroup;
import app.stream.StreamLink;
import server.ServerItem;

/**
 * A title as the backend lists it: a movie, a series, an anime or a live stream.
 */
public class Media extends JsonParcelable {
    @NonNull
    @SerializedName("id")
    private String id = "";

    /**
     * title and name are separate JSON keys; both are kept and are read through getTitle and
     * getName.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("release_date")
    private String releaseDate;

    /**
     * getVoteAverage and getRating both read this field.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("name")
    private String name;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("overview")
    private String overview;

    @SerializedName("type")
    private String type;

    /**
     * The serialized key is premuim, the same key History and LatestEpisodes use. Gson matches
     * keys exactly, so it must stay as written. getPremium and getPremiumFlag both return it.
     */
    @SerializedName("premuim")
    private int premium;

    /**
     * Read through both getTmdbId and getImdbId.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * Read through both getImdbExternalId and getExternalId.
     */
    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("views")
    private String views;

    @SerializedName("year")
    private String year;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("link")
    private String link;

    @SerializedName("preview_path")
    private String previewPath;

    @SerializedName("preview_title")
    private String previewTitle;

    @SerializedName("preview_type")
    private String previewType;

    @SerializedName("preview_url")
    private String previewUrl;

    /** The outside page a featured card links to, if any. */
    @SerializedName("custom_link")
    private String customLink;

    @SerializedName("category")
    private String category;

    /**
     * getStatus and getMediaStatus both return this field.
     */
    @SerializedName("status")
    private int status;

    /**
     * An int flag read through getSubtitle, getSubtitled and getHasSubtitle; subtitles below is a
     * separate string key.
     */
    @SerializedName("subtitle")
    private int subtitle;

    @SerializedName("subtitles")
    private String subtitles;

    @SerializedName("new")
    private int newFlag;

    /**
     * Read through both getLabelFlag and getInfoFlag.
     */
    @SerializedName("label")
    private int labelFlag;

    /**
     * getFeatured and getIsFeatured both return this field.
     */
    @SerializedName("featured")
    private int featured;

    @SerializedName("is_anime")
    private int isAnime;

    @SerializedName("embed")
    private String embed;

    @SerializedName("drm")
    private String drm;

    @SerializedName("provider")
    private String provider;

    @SerializedName("duration")
    private String duration;

    @SerializedName("date_text")
    private String dateText;

    /**
     * These lists stay null when the JSON leaves them out, so callers must check before iterating.
     * getVideos, getStreamLinks, getStreams, getAltVideos and getEpisodes all return this same
     * list object, so a change made through one is seen through all.
     */
    @SerializedName("videos")
    private List<StreamLink> videos;

    /**
     * getSeasons, getFileGroups, getMediaFileGroups and getMediaGroups all return this list.
     */
    @SerializedName("seasons")
    private List<MediaFileGroup> seasons;

    /**
     * Read from the JSON key casterslist; getCast and getCasts both return it.
     */
    @SerializedName("casterslist")
    private List<Cast> casts;

    @SerializedName("servers")
    private List<ServerItem> servers;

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

    public String getName() {
        return name;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Same field as getOverview.
     */
    public String getDescription() {
        return overview;
    }

    public String getType() {
        return type;
    }

    public int getPremium() {
        return premium;
    }

    public int getPremiumFlag() {
        return premium;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return imdbExternalId;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getViews() {
        return views;
    }

    public String getYear() {
        return year;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getLink() {
        return link;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public String getPreviewType() {
        return previewType;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getCustomLink() {
        return customLink;
    }

    public String getCategory() {
        return category;
    }

    public int getStatus() {
        return status;
    }

    public int getMediaStatus() {
        return status;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getSubtitled() {
        return subtitle;
    }

    public int getHasSubtitle() {
        return subtitle;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getLabelFlag() {
        return labelFlag;
    }

    public int getInfoFlag() {
        return labelFlag;
    }

    public int getFeatured() {
        return featured;
    }

    public int getIsFeatured() {
        return featured;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public String getEmbed() {
        return embed;
    }

    public String getDrm() {
        return drm;
    }

    public String getProvider() {
        return provider;
    }

    public String getDuration() {
        return duration;
    }

    public String getDateText() {
        return dateText;
    }

    public float getRating() {
        return voteAverage;
    }

    /**
     * getPoster, getPosterUrl, getImage and getImageUrl all return posterPath exactly as stored.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getImage() {
        return posterPath;
    }

    public String getImageUrl() {
        return posterPath;
    }

    /**
     * getMediaId and getRemoteId both return id.
     */
    public String getMediaId() {
        return id;
    }

    public String getRemoteId() {
        return id;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getAltVideos() {
        return videos;
    }

    public List<StreamLink> getEpisodes() {
        return videos;
    }

    public List<MediaFileGroup> getSeasons() {
        return seasons;
    }

    public List<MediaFileGroup> getFileGroups() {
        return seasons;
    }

    public List<MediaFileGroup> getMediaFileGroups() {
        return seasons;
    }

    public List<MediaFileGroup> getMediaGroups() {
        return seasons;
    }

    public List<Cast> getCast() {
        return casts;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<ServerItem> getServers() {
        return servers;
    }

    /**
     * The lists and flags have no setters, so their values come only from JSON or a parcel.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    /**
     * Rebuilds a Media from the JSON string that JsonParcelable.writeToParcel wrote, so every
     * field survives the parcel, nested lists included, as far as Gson can map their classes.
     */
    public static final Creator<Media> CREATOR = creator(Media.class);
}
