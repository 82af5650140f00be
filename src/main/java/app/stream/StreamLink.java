/*
 * Gson model of one stream link. Each field is bound by @SerializedName to its JSON key and
 * included by @Expose, and the nested episode_stream array holds further StreamLink objects.
 * Flag-like keys such as embed, hls or external are plain ints that stay 0 when the key is absent.
 * Absent strings and the episode list stay null. Values are read through getters.
 */
package app.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamLink {

    @SerializedName(value = "name") @Expose
    private String name;
    @SerializedName(value = "link") @Expose
    private String link;
    @SerializedName(value = "embed") @Expose
    private int embed;
    @SerializedName(value = "hls") @Expose
    private int hls;
    @SerializedName(value = "youtubelink") @Expose
    private int youtubeLink;
    @SerializedName(value = "supported_hosts") @Expose
    private int supportedHosts;
    /**
     * Bound to the JSON key exactly as spelled in the annotation; renaming the Java field does not
     * change which key is read.
     */
    @SerializedName(value = "linkpremuim") @Expose
    private int linkPremium;
    @SerializedName(value = "type") @Expose
    private String type;
    @SerializedName(value = "server") @Expose
    private String server;
    @SerializedName(value = "lang") @Expose
    private String lang;
    @SerializedName(value = "external") @Expose
    private int external;
    @SerializedName(value = "downloadonly") @Expose
    private int downloadOnly;

    /**
     * Recursive: each episode entry is itself a StreamLink and may carry its own nested list.
     */
    @SerializedName(value = "episode_stream") @Expose
    private List<StreamLink> episodeStreams;

    @SerializedName(value = "header") @Expose
    private String header;
    @SerializedName(value = "useragent") @Expose
    private String userAgent;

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

    public int getLinkPremium() {
        return linkPremium;
    }

    public List<StreamLink> getEpisodeStreams() {
        return episodeStreams;
    }

    public String getServer() {
        return server;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String toString() {
        return lang;
    }
}
