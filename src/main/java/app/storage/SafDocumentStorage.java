/*
 * Implements StorageProvider over Storage Access Framework URIs with DocumentFile and
 * DocumentsContract. Lookups share DocumentCacheHolder's static LruCache of DocumentFile objects,
 * keyed either by a URI string or by a directory URI plus separator plus child name.
 * DocumentCacheHolder.getInstance is called before that cache or the holder's context is used, and
 * deleteDocument is the only method that removes entries.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import androidx.documentfile.provider.DocumentFile;

public class SafDocumentStorage implements StorageProvider
{

    public Context context;


    public SafDocumentStorage(Context context)
    {
        this.context = context;
    }


    @Override
    public Uri findOrCreateChild(Uri directoryUri, String fileName, boolean createIfNeeded)
    {
        DocumentCacheHolder cacheHolder = DocumentCacheHolder.getInstance(context);
        String cacheKey = directoryUri.toString() + File.separator + fileName;
        DocumentFile result = DocumentCacheHolder.cache.get(cacheKey);
        // A hit is returned without asking the provider. Only successful results are cached, so a
        // miss lists the directory again on every call.
        if (result == null) {
            DocumentFile directory = DocumentFile.fromTreeUri(cacheHolder.context, directoryUri);
            try {
                // Linear scan of all children; the first name match wins.
                for (DocumentFile child : directory.listFiles()) {
                    if (fileName.equals(child.getName())) {
                        result = child;
                        break;
                    }
                }
                if (result == null && createIfNeeded) {
                    result = directory.createFile(
                        "application/octet-stream", fileName);
                }
                // only regular files are returned
                if (result != null && !result.isFile()) {
                    result = null;
                }
            }
            catch (UnsupportedOperationException ex) {
                result = null;
            }
            if (result != null) {
                DocumentCacheHolder.cache.put(cacheKey, result);
            }
        }
        return result != null ? result.getUri() : null;
    }


    @Override
    public boolean exists(Uri uri)
    {
        DocumentCacheHolder cacheHolder = DocumentCacheHolder.getInstance(context);
        String cacheKey = uri.toString();
        LruCache<String, DocumentFile> cache = DocumentCacheHolder.cache;
        DocumentFile file = cache.get(cacheKey);
        if (file == null) {
            file = DocumentFile.fromSingleUri(cacheHolder.context, uri);
            cache.put(cacheKey, file);
        }
        return file.exists();
    }


    @Override
    public long getFreeSpace(Uri rootUri) throws IOException
    {
        ContentResolver resolver = context.getContentResolver();
        // The result is discarded, so only the call's effect on the holder matters.
        DocumentCacheHolder.getInstance(context);
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(rootUri,
            DocumentsContract.getTreeDocumentId(rootUri));
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(documentUri, "r")) {
            if (pfd != null) {
                FileDescriptor fd = pfd.getFileDescriptor();
                StructStatVfs stats;
                try {
                    stats = Os.fstatvfs(fd);
                }
                catch (Exception ex) {
                    throw new IOException(ex);
                }
                return stats.f_bavail * stats.f_bsize;
            }
        }
        return -1;
    }


    @Override
    public String getFileName(Uri uri)
    {
        DocumentCacheHolder.FileInfo fileInfo =
            DocumentCacheHolder.getInstance(context).getFileInfo(uri);
        return fileInfo != null ? fileInfo.name : null;
    }


    @Override
    public long getFileSize(Uri uri)
    {
        DocumentCacheHolder.FileInfo fileInfo =
            DocumentCacheHolder.getInstance(context).getFileInfo(uri);
        return fileInfo != null ? fileInfo.size : -1;
    }


    @Override
    public boolean deleteDocument(Uri uri) throws FileNotFoundException
    {
        DocumentCacheHolder cacheHolder = DocumentCacheHolder.getInstance(context);
        ContentResolver resolver = cacheHolder.context.getContentResolver();
        boolean deleted = DocumentsContract.deleteDocument(resolver, uri);
        if (deleted) {
            for (Map.Entry<String, DocumentFile> entry : DocumentCacheHolder.cache.snapshot().entrySet()) {
                if (uri.equals(entry.getValue().getUri())) {
                    DocumentCacheHolder.cache.remove(entry.getKey());
                }
            }
        }
        return deleted;
    }


    @Override
    public void persistUriPermission(Uri uri)
    {
        context.getContentResolver().takePersistableUriPermission(uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }


    @Override
    public DocumentStream openDocument(Uri uri)
    {
        return new DocumentStream(context, uri);
    }


    @Override
    public String getFilePath(Uri uri)
    {
        DocumentCacheHolder cacheHolder = DocumentCacheHolder.getInstance(context);
        String cacheKey = uri.toString();
        LruCache<String, DocumentFile> cache = DocumentCacheHolder.cache;
        DocumentFile file = cache.get(cacheKey);
        if (file == null) {
            file = DocumentFile.fromTreeUri(cacheHolder.context, uri);
            cache.put(cacheKey, file);
        }
        String filePath;
        DocumentCacheHolder.FileInfo fi = cacheHolder.getFileInfoFor(file);
        filePath = (fi != null ? fi.name : null);
        if (filePath == null) {
            filePath = uri.getPath();
        }
        return filePath;
    }

}
