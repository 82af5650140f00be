package app.tracks;

import com.google.gson.annotations.SerializedName;

/** A subtitle the backend offers for a title: its file, format, language and label. */
public class SubtitleTrack {
    @SerializedName("lang")
    private String lang;
    @SerializedName("url")
    private String url;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;
    @SerializedName("format")
    private String format;
    @SerializedName("status")
    private String status;
    @SerializedName("file")
    private String file;

    public SubtitleTrack(String lang, String url, String label, String type) {
        this.lang = lang;
        this.url = url;
        this.label = label;
        this.type = type;
    }

    public String getLang() {
        return lang;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getStatus() {
        return status;
    }

    public String getFile() {
        return file;
    }
}
