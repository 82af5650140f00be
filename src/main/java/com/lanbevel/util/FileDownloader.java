/*
 * doInBackground copies the bytes of the first given URL into the file at path on a worker thread.
 * onPostExecute then runs on the main thread and hands the file to the callback, but only if the
 * copy finished.
 */
package com.lanbevel.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one file (the player's subtitle archive) to a path off the main thread and hands the
 * file to the callback once it is complete.
 */
public class FileDownloader extends AsyncTask<String, Void, File> {

    public interface Callback {
        void onDownloadCompleted(File file) throws Exception;
    }

    private final String path;
    private final Callback callback;

    public FileDownloader(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        // Try-with-resources closes both streams even when a read or a write fails.
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, and only the bytes actually read are
            // written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            callback.onDownloadCompleted(file);
        } catch (Exception e) {
            // An exception thrown by the callback is logged, so it does not crash the main thread.
            android.util.Log.w("FileDownloader", e);
        }
    }
}
