package app.reward;

/** The access decision on a fetched live stream, whose links are its own videos as a movie's are. */
public class StreamingObserver extends MovieObserver {
    public StreamingObserver(SearchResultsAdapter.MediaPlayHandler handler) {
        super(handler);
    }
}
