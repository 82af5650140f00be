/*
 * Downloads one file with HttpURLConnection. It marks the stored row RUNNING, sends a Range
 * request when part of the file already exists, and streams the body into the file. At the end it
 * saves PAUSED, SUCCESS or HTTP_ERROR with the time and returns that code. The volatile flags let
 * another thread cancel the run and see whether it is still going.
 */
package com.lanbevel.ui.downloadmanager.core.model;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import app.download.task.DownloadTask;
import status.StatusCode;
import x4.DownloadResult;

/**
 * Fetches one download over HTTP into its folder. A cancel pauses it: the part already written
 * stays, and the next run asks the server for the rest.
 */
public class DownloadThread implements DownloadTask {
    private final UUID id;
    private final DownloadDao dao;
    /**
     * running and cancelled are written by different threads, so both fields are volatile.
     */
    private volatile boolean running;
    private volatile boolean cancelled;

    public DownloadThread(UUID id, DownloadDao dao) {
        this.id = id;
        this.dao = dao;
    }

    @Override
    public DownloadResult call() {
        running = true;
        DownloadInfo info = dao.getInfoById(id);
        if (info == null) {
            return new DownloadResult(id, StatusCode.STATUS_STOPPED);
        }
        // Any message left by an earlier failure is cleared when the row is marked running.
        info.statusCode = StatusCode.STATUS_RUNNING;
        info.statusMsg = null;
        dao.updateInfo(info);
        File file = new File(info.dirPath.getPath(), info.fileName);
        try {
            file.getParentFile().mkdirs();
            // The bytes already on disk decide where the download resumes. For example, a
            // 1000-byte partial file sends "Range: bytes=1000-".
            long have = file.exists() ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            // Only 200 and 206 are accepted. Any other code, such as 416, is stored as HTTP_ERROR
            // with "HTTP 416" as the message.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                info.statusCode = StatusCode.STATUS_HTTP_ERROR;
                info.statusMsg = "HTTP " + code;
            } else {
                // The file is appended to only for a 206 reply. A 200 reply means the server sent
                // the whole body, so the file is rewritten from the start.
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                long length = connection.getContentLengthLong();
                // The total adds the bytes already held only when appending. With 1000 bytes held,
                // a 206 reply of 500 bytes gives a total of 1500, and a 200 reply of 1500 bytes
                // also gives 1500. An unknown length (-1) stays -1.
                info.totalBytes = length < 0 ? -1 : (append ? have : 0) + length;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    int n;
                    // cancelled is checked before each read, so a cancel stops the copy after at
                    // most one more 8192-byte buffer. The partial file is kept.
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                info.statusCode = cancelled ? StatusCode.STATUS_PAUSED : StatusCode.STATUS_SUCCESS;
                if (!cancelled) {
                    // On success, the real file size replaces the header-based total.
                    info.totalBytes = file.length();
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            // An exception after a cancel counts as a pause, because the partial file can still be
            // resumed. Any other exception is stored as HTTP_ERROR with its text.
            info.statusCode = cancelled ? StatusCode.STATUS_PAUSED : StatusCode.STATUS_HTTP_ERROR;
            info.statusMsg = e.toString();
        }
        info.lastModify = System.currentTimeMillis();
        dao.updateInfo(info);
        running = false;
        return new DownloadResult(id, info.statusCode);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void start() {
        // The result of call() is thrown away. Callers who need the status use call().
        call();
    }
}
