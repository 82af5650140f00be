/*
 * Applies changed parameters to a freshly loaded DownloadInfo through applyParams. Whatever the
 * outcome, it then clears the id from duringChange and reports the result to each listener through
 * notifyChangeResult. It restarts the download when the caller asked for it or when applyParams
 * reports that a restart is needed.
 */
package app.download.task;

import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;
import io.reactivex.rxjava3.functions.Consumer;

public final class InfoFetchConsumer implements Consumer {
    public final DownloadManager2 owner;
    public final ChangeableParams params;
    public final UUID downloadId;
    public final boolean restart;

    @Override
    public final void accept(Object arg) {
        DownloadManager2 manager = owner;
        ChangeableParams params = this.params;
        UUID id = downloadId;
        boolean restart = this.restart;
        DownloadInfo info = (DownloadInfo) arg;
        // A one-slot array carries any failure into notifyChangeResult; it stays null on success.
        Throwable[] errors = new Throwable[1];
        boolean restartNeeded = false;
        try {
            if (info == null) {
                // A null info is turned into an exception so it is reported like any other
                // failure.
                throw new NullPointerException();
            }
            restartNeeded = manager.applyParams(info, params);
        } catch (Throwable e) {
            errors[0] = e;
        } finally {
            // Running this in finally clears duringChange even when applyParams throws, which lets
            // later cancels through DownloadActionConsumer mode 0 reach this id again.
            manager.duringChange.remove(id);
            String url = info != null ? info.url : null;
            for (DownloadListener listener : manager.listeners) {
                if (listener != null) {
                    DownloadManager2.notifyChangeResult(id, url, errors, listener);
                }
            }
            // On failure restartNeeded stays false, so then only the caller's restart flag can
            // trigger runDownload.
            if (restart || restartNeeded) {
                manager.runDownload(id);
            }
        }
    }

    public InfoFetchConsumer(DownloadManager2 owner, ChangeableParams params, UUID downloadId, boolean restart) {
        this.owner = owner;
        this.params = params;
        this.downloadId = downloadId;
        this.restart = restart;
    }
}
