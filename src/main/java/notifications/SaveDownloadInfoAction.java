/*
 * Wraps a database write as an RxJava Action: running it stores the given download's info through
 * the notifier's database.
 */
package notifications;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Action;

/** Stores a download whose notification state changed. */
public final class SaveDownloadInfoAction implements Action {
    public final DownloadNotifier notifier;
    public final DownloadInfo info;

    public SaveDownloadInfoAction(DownloadNotifier notifier, DownloadInfo info) {
        this.notifier = notifier;
        this.info = info;
    }

    @Override
    public void run() {
        // The write happens only when run() is called, on whatever thread executes the Action.
        notifier.database.downloadDao().updateInfo(info);
    }
}
