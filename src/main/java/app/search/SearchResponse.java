package app.search;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

/** The titles that match a search query. */
public class SearchResponse {
    @SerializedName("search")
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }
}
