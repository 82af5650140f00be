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
}
