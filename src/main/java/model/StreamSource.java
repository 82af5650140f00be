/*
 * Gson model for one playable or downloadable source of an episode: link, server name, language,
 * header and user agent, several integer flags and a list of episode streams. It extends
 * BaseObservable so data-binding layouts can bind to it. toString returns the server name, so any
 * widget that renders items through toString shows the server.
 */
package model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import server.ServerItem;

public class StreamSource extends BaseObservable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("episode_id")
    @Expose
    private String episodeId;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("link")
    @Expose
    private String link;
    /**
     * This flag and the other int flags below read as 0 when their key is missing.
     */
    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;
    @SerializedName("external")
    @Expose
    private int external;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("hd")
    @Expose
    private String hd;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("hls")
    @Expose
    private int hls;

    public int getEmbed() {
        return embed;
    }


    public int getExternal() {
        return external;
    }


    public String getHeader() {
        return header;
    }


    public int getHls() {
        return hls;
    }


    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }
    /**
     * Parsed from the episode_stream key as ServerItem entries.
     */
    @SerializedName("episode_stream")
    @Expose
    private List<ServerItem> episodeStreams;

    public List<ServerItem> getEpisodeStreams() {
        return episodeStreams;
    }
    public int getSupportedHosts() {
        return supportedHosts;
    }
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns null when the server key was absent.
     */
    @Override
    public String toString() {
        return server;
    }
}
