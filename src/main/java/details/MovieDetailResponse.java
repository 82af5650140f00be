package details;

import com.google.gson.annotations.SerializedName;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

/** A page of titles from the backend. */
public class MovieDetailResponse {
    @SerializedName("data")
    private List<Media> data;

    public List<Media> getData() {
        return data;
    }

    @SerializedName("related")
    private List<Media> related;

    public List<Media> getRelated() {
        return related;
    }
}
