package app.storage;

import android.content.Context;

/**
 * Picks the storage for a location; DefaultDataClient holds it.
 */
public class StorageResolver
{
    public final Context context;

    public StorageResolver(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The storage that holds the location; file locations are handled by this resolver itself. */
    public StorageResolver forUri(android.net.Uri uri) {
        return this;
    }

    public boolean delete(android.net.Uri uri) throws java.io.FileNotFoundException {
        java.io.File file = new java.io.File(uri.getPath());
        if (!file.exists()) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        return file.delete();
    }
}
