/*
 * Holds one recent episode as Gson reads it: its show and media ids, season and episode numbers,
 * playback hints and stream links. It crosses components through JsonParcelable as a JSON string,
 * and its CREATOR parses that string back.
 */
package com.lanbevel.data.model.episode;

import app.stream.StreamLink;
import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.JsonParcelable;

import java.util.List;

/** An episode in the latest-episodes rows. */
public class LatestEpisodes extends JsonParcelable {
    /**
     * id, premium and showId are Integer, so a missing key leaves them null. Unboxing them to int
     * without a check throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("link")
    private String link;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("embed")
    private String embed;

    /**
     * directMode and playerType are ints that stay 0 when the JSON leaves them out.
     */
    @SerializedName("direct_mode")
    private int directMode;

    @SerializedName("player_type")
    private int playerType;

    @SerializedName("premuim")
    private Integer premium;

    /**
     * Season and episode numbers arrive as strings. Parse them before doing arithmetic or sorting
     * them as numbers, because string order puts "10" before "2".
     */
    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("show_id")
    private Integer showId;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("videos")
    private List<StreamLink> videos;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getEmbed() {
        return embed;
    }

    public int getDirectMode() {
        return directMode;
    }

    public int getPlayerType() {
        return playerType;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getShowId() {
        return showId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /**
     * Returns the same embed string as getEmbed; there is no separate flag field.
     */
    public String getEmbedFlag() {
        return embed;
    }

    /**
     * Used by the Parcel framework to rebuild instances written by JsonParcelable.writeToParcel.
     */
    public static final Creator<LatestEpisodes> CREATOR = creator(LatestEpisodes.class);
}
