package com.lanbevel.data.model.featureds;

import com.google.gson.annotations.SerializedName;

/** A title in the featured slider. */
public class Featured {
    @SerializedName("featured_id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("custom_link")
    private String customLink;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCustomLink() {
        return customLink;
    }
}
