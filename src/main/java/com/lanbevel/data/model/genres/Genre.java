/*
 * Holds a genre's id and name as read from JSON; toString returns the name so it can be shown
 * directly.
 */
package com.lanbevel.data.model.genres;

import com.google.gson.annotations.SerializedName;

public class Genre {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    /** The spinners show a genre by its name. */
    @Override
    public String toString() {
        return name;
    }

    public int getId() {
        return id;
    }
}
