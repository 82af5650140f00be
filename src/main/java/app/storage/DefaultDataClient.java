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

    /** The file's location inside the folder, or null when no such file exists. */
    public android.net.Uri resolveUri(android.net.Uri dir, String fileName) throws java.io.FileNotFoundException {
        java.io.File file = new java.io.File(dir.getPath(), fileName);
        return file.exists() ? android.net.Uri.fromFile(file) : null;
    }
}
