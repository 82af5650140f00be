/*
 * Holds one upcoming title's id, title and poster path, read from JSON, and can be put in a Parcel
 * through JsonParcelable.
 */
package com.lanbevel.data.model.upcoming;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.JsonParcelable;

/** A title in the upcoming list. */
public class Upcoming extends JsonParcelable {
    /**
     * The JSON key id lands in upcomingId.
     */
    @SerializedName("id")
    private int upcomingId;

    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    public int getUpcomingId() {
        return upcomingId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Android finds a Parcelable's static CREATOR field by name, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<Upcoming> CREATOR = creator(Upcoming.class);
}
