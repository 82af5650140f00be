package watchlist;

/** The backend's short answer to an account check: its status word. */
public class WatchlistResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
