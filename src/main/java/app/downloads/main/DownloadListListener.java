/*
 * A single callback that carries the download item of the tapped queued row.
 */
package app.downloads.main;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;

/** Told when a queued download's row is tapped. */
public interface DownloadListListener {
    void onItemClicked(DownloadItem item);
}
