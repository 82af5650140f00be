package watchlist;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a watchlist change or check. */
public class WatchlistResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
