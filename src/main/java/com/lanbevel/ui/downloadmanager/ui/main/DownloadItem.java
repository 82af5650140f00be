/*
 * Keeps only the DownloadInfo of a joined InfoAndPieces row, so rows see only the record's fields.
 */
package com.lanbevel.ui.downloadmanager.ui.main;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** One row of the Downloads list. */
public class DownloadItem {
    public final DownloadInfo info;

    public DownloadItem(InfoAndPieces infoAndPieces) {
        info = infoAndPieces.info;
    }
}
