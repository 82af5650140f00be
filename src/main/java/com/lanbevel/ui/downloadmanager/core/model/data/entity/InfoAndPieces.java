/*
 * Reads a DownloadInfo row whole, with its columns flattened in through @Embedded.
 */
package com.lanbevel.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;

/** A stored download as the list reads it. */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;
}
