/*
 * Reacts to the results of per-download RxJava streams for DownloadManager2, and the mode picks
 * one of four behaviours. Mode 0 toggles a download between running and stopped. Mode 1 reports a
 * failed info lookup to listeners. Mode 2 reacts to a loaded info: it may reschedule the download,
 * move the finished file, refresh listeners and start a checksum reload. Any other mode logs an
 * error and refreshes listeners. Modes 0 and 2 expect a DownloadInfo argument, and the rest expect
 * a Throwable, so an instance fits either an onSuccess or an onError slot depending on its mode.
 */
package app.download.task;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import download.DownloadRepository;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.service.DownloadService;

import java.util.Objects;
import java.util.UUID;

import status.StatusCode;
import settings.PreferenceHolder;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DownloadActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept and is fixed at construction.
     */
    public final int mode;
    public final DownloadManager2 owner;
    /**
     * The download every branch acts on; it keys the manager's tasks and duringChange maps.
     */
    public final UUID downloadId;

    @Override
    public final void accept(Object arg) {
        switch (mode) {
            case 0: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                DownloadInfo info = (DownloadInfo) arg;
                // A stopped or paused download is handed back to WorkManager to run again, and any
                // other status cancels the live task, so one call acts as a pause/resume toggle.
                if (StatusCode.isStatusStoppedOrPaused(info.statusCode)) {
                    DownloadWorkScheduler.enqueueRunWork(manager.appContext, info);
                } else {
                    DownloadTask task = manager.tasks.get(id);
                    // Nothing is cancelled when no task exists for the id or while duringChange
                    // holds it, so a download whose parameters are being changed is left alone.
                    if (task != null && !manager.duringChange.containsKey(id)) {
                        task.cancel();
                    }
                }
                return;
            }
            case 1: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                Throwable e = (Throwable) arg;
                Log.e("a", "Getting info " + id + " error: " + Log.getStackTraceString(e));
                // Removing the id from duringChange here keeps a failed lookup from leaving the id
                // marked as mid-change, which would make mode 0 skip it.
                manager.duringChange.remove(id);
                for (DownloadListener listener : manager.listeners) {
                    if (listener != null) {
                        // The url argument is null because no info was loaded.
                        listener.onDownloadError(id, null, e);
                    }
                }
                return;
            }
            case 2: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                DownloadInfo info = (DownloadInfo) arg;
                if (info != null) {
                    int statusCode = info.statusCode;
                    // Statuses 194 and 195 go straight back to the scheduler, status 200 may
                    // trigger a move, and any other status does nothing in this block.
                    if (statusCode != 194 && statusCode != 195) {
                        if (statusCode == 200) {
                            PreferenceHolder pref = (PreferenceHolder) manager.pref;
                            // The move happens only when the move-after-download preference is
                            // true (default false). The target directory from moveAfterDownloadIn
                            // travels to DownloadService as ChangeableParams.dirPath in a
                            // change-params intent.
                            if (pref.sharedPreferences.getBoolean(pref.appContext.getString(R.string.pref_key_move_after_download), false)) {
                                Uri uri = Uri.parse(((PreferenceHolder) manager.pref).moveAfterDownloadIn());
                                if (uri != null) {
                                    ChangeableParams params = new ChangeableParams();
                                    params.dirPath = uri;
                                    UUID infoId = info.id;
                                    Intent intent = new Intent(manager.appContext, DownloadService.class);
                                    intent.setAction("com.lanbevel.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    // The service reads the id under "download_id" and the new
                                    // parameters under "params".
                                    intent.putExtra("download_id", infoId);
                                    intent.putExtra("params", params);
                                    manager.appContext.startService(intent);
                                }
                            }
                        }
                    } else {
                        DownloadWorkScheduler.enqueueRunWork(manager.appContext, info);
                    }
                }
                // Listeners get onDataChanged only when checkNoDownloads returns true, whether or
                // not info was null.
                if (manager.checkNoDownloads()) {
                    for (DownloadListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }
                }
                // A non-empty checksum makes the info load again by id from the database. Success
                // goes to DownloadStateListener kind 4 and failure to DownloadErrorConsumer mode 2.
                if (info != null && !TextUtils.isEmpty(info.checksum)) {
                    DownloadStateListener onSuccess = new DownloadStateListener(manager, 4);
                    DownloadErrorConsumer onError = new DownloadErrorConsumer(manager, id, 2);
                    Action onComplete = Functions.EMPTY_ACTION;
                    // Only a non-null info passes LibraryCallbacks kind 0 on to the checksum check.
                    manager.disposables.add(((DownloadRepository) manager.repository).database.downloadDao().getInfoByIdSingle(id)
                            .subscribeOn(Schedulers.io()).filter(LibraryCallbacks.KIND_0).subscribe(onSuccess, onError, onComplete));
                }
                return;
            }
            default: {
                DownloadManager2 manager = owner;
                UUID id = downloadId;
                Throwable e = (Throwable) arg;
                // Logs through Timber, then refreshes listeners when checkNoDownloads is true,
                // matching DownloadErrorConsumer mode 0. Unlike mode 1, it leaves duringChange
                // untouched.
                Timber.e("Getting info " + id + " error: " + Log.getStackTraceString(e));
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
     * A mode outside 0, 1 and 2 is not rejected; it takes the default error branch.
     */
    public DownloadActionConsumer(DownloadManager2 owner, UUID downloadId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.downloadId = downloadId;
    }
}
