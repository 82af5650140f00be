package app.storage;

/**
 * The DataClient AppUtils creates: it reports through the given reporter and reaches files through
 * the given resolver.
 */
public class DefaultDataClient implements DataClient
{
    public final ErrorReporter reporter;
    public final StorageResolver fileSystem;

    public DefaultDataClient(ErrorReporter reporter, StorageResolver fileSystem) {
        this.reporter = reporter;
        this.fileSystem = fileSystem;
    }
}
