package app.storage;

import android.content.Context;
import android.net.Uri;

/**
 * A document handed out by a StorageProvider for reading or writing.
 */
public class DocumentStream
{
    public final Context context;
    public final Uri uri;

    public DocumentStream(Context context, Uri uri)
    {
        this.context = context;
        this.uri = uri;
    }
}
