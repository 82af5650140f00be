/*
 * Gson fills status from the JSON, and an answer without it leaves 0.
 */
package watchlist;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a watchlist change or check: status 1 when the title is listed. */
public class WatchlistResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
