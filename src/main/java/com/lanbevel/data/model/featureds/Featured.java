/*
 * A card for the featured slider, built from a Media by copying its id, title, poster and custom
 * link. Its fields also carry Gson keys, with the id under featured_id.
 */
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

    /** The featured card of a title of the Home page's featured row. */
    public Featured(com.lanbevel.data.local.entity.Media media) {
        // Integer.parseInt turns the string id into an int, for example the text 42 into 42. It
        // throws NumberFormatException when the id is null or is not a decimal integer.
        this.id = Integer.parseInt(media.getId());
        this.title = media.getTitle();
        this.posterPath = media.getPosterPath();
        this.customLink = media.getCustomLink();
    }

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
