package app.storage;

import android.content.Context;

/**
 * The app's shared store, created once by AppUtils.getSharedStore with its version number.
 */
public class AppStore
{
    public final Context context;
    public final int version;

    public AppStore(Context context, int version) {
        this.context = context.getApplicationContext();
        this.version = version;
    }
}
