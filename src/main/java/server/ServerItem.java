/*
 * Gson fills these read-only fields from the JSON keys named in the annotations, and nothing sets
 * them after parsing.
 */
package server;

import com.google.gson.annotations.SerializedName;

/** A server or subtitle file of an episode. */
public class ServerItem {
    @SerializedName("name")
    private String name;

    @SerializedName("link")
    private String link;

    @SerializedName("url")
    private String url;

    @SerializedName("file")
    private String file;

    @SerializedName("quality")
    private String quality;

    /**
     * A missing "type" key leaves 0, while a missing string key leaves its field null.
     */
    @SerializedName("type")
    private int type;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public String getQuality() {
        return quality;
    }

    public int getType() {
        return type;
    }
}
