/*
 * Gson fills status from the backend's JSON; getStatus returns it as read, or null when the field
 * is absent.
 */
package access;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to an access-code check: status "match" when the code is right. */
public class WatchlistResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
