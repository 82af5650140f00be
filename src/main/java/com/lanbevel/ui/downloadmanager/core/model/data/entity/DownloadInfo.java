/*
 * Stores one download in Room. Its id, location, URL, name, checksum, status and progress counters
 * are the fields the manager and DownloadThread read and rewrite.
 */
package com.lanbevel.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/** One download as stored in the download database. */
@Entity
public class DownloadInfo {
    @PrimaryKey
    @NonNull
    public UUID id;
    public Uri dirPath;
    public String url;
    public String fileName;
    public String checksum;
    public int statusCode = 190;
    public String statusMsg;
    /**
     * -1 marks an unknown size. DownloadThread keeps it when the server sends no length.
     */
    public long totalBytes = -1;
    public long retryAfter;
    public long lastModify;
    public int numFailed;
    public boolean unmeteredConnectionsOnly;
    /** Which notifications the download shows: 0 while running, 1 also on completion, 2 none, 3 only on completion. */
    public int visibility = 1;

    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, @NonNull String fileName) {
        // Every construction draws a new random id, which becomes the row's primary key.
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }
}
