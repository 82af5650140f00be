/*
 * Gson fills items from the response's "data" array. If that key is missing, getItems returns null
 * rather than an empty list.
 */
package model;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

/** One page of a paged title list. */
public class MediaPage {
    @SerializedName("data")
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
