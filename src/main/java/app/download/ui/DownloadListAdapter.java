/*
 * Declares two row-menu callbacks of the same shape, where menuId is the chosen menu entry and
 * item is that row's download.
 */
package app.download.ui;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;

/** The Downloads list's row menus: one listener for the queued rows, one for the finished rows. */
public final class DownloadListAdapter {
    public interface QueueClickListener {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    public interface FinishedClickListener {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }
}
