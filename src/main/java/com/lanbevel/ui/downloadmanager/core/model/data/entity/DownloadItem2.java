/*
 * Stores one numbered piece of a download in Room. Its rows hang off DownloadInfo and are deleted
 * with it through the cascading foreign key.
 */
package com.lanbevel.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/** One piece of a download: a byte range of its file with its own progress. */
@Entity(primaryKeys = {"pieceIndex", "infoId"}, indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId", onDelete = ForeignKey.CASCADE))
public class DownloadItem2 {
    // The primary key pairs pieceIndex with infoId, so the same index can repeat across downloads
    // but not within one. The index on infoId serves the per-download queries and the cascade.
    public int pieceIndex;
    @NonNull
    public UUID infoId;
    public long size;
    public long curBytes;
    public int statusCode = 190;

    public DownloadItem2(@NonNull UUID infoId, int pieceIndex, long size) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
        this.size = size;
    }
}
