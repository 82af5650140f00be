/*
 * Serves as an onError callback for info lookups on DownloadManager2. It logs the Throwable
 * together with the download id and stack trace, then asks listeners to refresh if
 * checkNoDownloads holds. The mode changes only the logging route. DownloadActionConsumer mode 2
 * creates it with mode 2 for the checksum reload.
 */
package app.download.task;

import android.util.Log;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;

import java.util.UUID;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * All three modes log the error and then refresh listeners when checkNoDownloads is true. Mode 0
 * logs through Timber.e; mode 1 and the rest use Log.e.
 */
public final class DownloadErrorConsumer implements Consumer {
    /**
     * Chooses the logging route; no value is rejected.
     */
    public final int mode;
    public final DownloadManager2 owner;
    public final UUID downloadId;

    @Override
    public final void accept(Object arg) {
        switch (mode) {
            case 0: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                Throwable e = (Throwable) arg;
                Timber.e("Getting info " + id + " error: " + Log.getStackTraceString(e));
                // When checkNoDownloads returns false, the error produces only a log line and no
                // listener call.
                if (manager.checkNoDownloads()) {
                    // Null entries in listeners are skipped, not removed, and each non-null
                    // listener is called once per error.
                    for (DownloadListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }
                }
                return;
            }
            case 1: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                Throwable e = (Throwable) arg;
                // Uses the same "a" tag and message format as DownloadActionConsumer mode 1, but
                // unlike that mode it does not clear duringChange.
                Log.e("a", "Getting info " + id + " error: " + Log.getStackTraceString(e));
                if (manager.checkNoDownloads()) {
                    for (DownloadListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }
                }
                return;
            }
            default: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                Throwable e = (Throwable) arg;
                Log.e("a", "Getting info " + id + " error: " + Log.getStackTraceString(e));
                if (manager.checkNoDownloads()) {
                    for (DownloadListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Any mode other than 0 or 1 lands in the default branch.
     */
    public DownloadErrorConsumer(DownloadManager2 owner, UUID downloadId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.downloadId = downloadId;
    }
}
