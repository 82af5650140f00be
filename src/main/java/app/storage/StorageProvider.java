package app.storage;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Access to the files and folders the user picked for downloads, addressed by URI.
 */
public interface StorageProvider
{
    Uri findOrCreateChild(Uri directoryUri, String fileName, boolean createIfNeeded);

    boolean exists(Uri uri);

    long getFreeSpace(Uri rootUri) throws IOException;

    String getFileName(Uri uri);

    long getFileSize(Uri uri);

    boolean deleteDocument(Uri uri) throws FileNotFoundException;

    void persistUriPermission(Uri uri);

    DocumentStream openDocument(Uri uri);

    String getFilePath(Uri uri);
}
