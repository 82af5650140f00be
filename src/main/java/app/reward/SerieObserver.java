package app.reward;

/** The access decision on a fetched series: its episodes are laid out as an anime's are. */
public class SerieObserver extends MediaStreamObserver {
    public SerieObserver(SearchResultsAdapter.MediaPlayHandler handler) {
        super(handler);
    }
}
