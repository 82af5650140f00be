/*
 * A single callback that carries the download item of the tapped finished row.
 */
package app.downloads.main;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;

/** Told when a finished download's row is tapped. */
public interface TopDownloadListener {
    void onItemClicked(DownloadItem item);
}
