/*
 * Wraps the backend's genres array so Gson can read an object whose genres key holds the list. The
 * list stays null if that key is missing.
 */
package com.lanbevel.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The genres the backend lists. */
public class GenresByID {
    @SerializedName("genres")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
