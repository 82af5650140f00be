/*
 * Controls stored downloads from one process-wide instance. Requests to run, pause, resume, change
 * or delete a download read its DownloadInfo row through the DAO, usually on an io thread. They
 * then cancel the in-process DownloadTask, cancel or enqueue WorkManager work, or rewrite the row.
 * A WorkManager worker calls runTask, which keeps the task in tasks while it runs, so that
 * pauseResume, changeParams and stopRunning can cancel it. When the last task ends, the listeners
 * are notified. The state maps and lists are concurrent because worker threads, io threads and
 * callers touch them at the same time.
 */
package com.lanbevel.ui.downloadmanager.core.model;

import android.content.Context;

import androidx.work.WorkManager;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.dispatch.RepositoryHelper;
import app.download.task.DownloadErrorConsumer;
import app.download.task.DownloadListener;
import app.download.task.DownloadTask;
import app.download.task.DownloadWorkScheduler;
import app.download.task.InfoFetchConsumer;
import app.download.task.PendingQueue;
import download.DownloadStore;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import status.StatusCode;
import x4.DownloadResult;

/** Runs, pauses, resumes and changes the stored downloads. */
public class DownloadManager2 {
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * manager to other threads.
     */
    public static volatile DownloadManager2 instance;
    /** How many downloads run at once; the next pending one starts when one ends. */
    public static final int MAX_ACTIVE_DOWNLOADS = 3;

    public final Context appContext;
    public final AppDatabase db;
    public final Object pref;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the downloads whose run is in progress in this process, keyed by download id.
     * runTask adds each entry and removes it when the run ends.
     */
    public final Map<UUID, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * Records the latest parameters asked for per download. changeParams and the three-argument
     * applyParams both overwrite the entry.
     */
    public final Map<UUID, ChangeableParams> duringChange = new ConcurrentHashMap<>();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * runTask adds ids here, and isMaxActiveReached compares the set's size with
     * MAX_ACTIVE_DOWNLOADS.
     */
    public final Set<UUID> activeDownloads = ConcurrentHashMap.newKeySet();
    public final PendingQueue pendingQueue = new PendingQueue();
    /** Parameters changed while a download ran, applied once it has paused or stopped. */
    public final Map<UUID, ChangeableParams> pendingParams = new ConcurrentHashMap<>();
    /** The download repository; null until a download.DownloadRepository is handed in. */
    public DownloadStore repository;

    private DownloadManager2(Context context) {
        // Only the application context is kept, so this long-lived singleton holds no activity.
        appContext = context.getApplicationContext();
        db = AppDatabase.getInstance(appContext);
        pref = RepositoryHelper.getSettingsRepository(appContext);
        // The constructor assigns the repository right away.
        repository = new download.DownloadRepository(appContext, db);
        // The settings-change subscription is kept in disposables for as long as the manager
        // lives.
        disposables.add(io.reactivex.rxjava3.core.Observable.create(new app.ads3.MultiCallback((preferences.SettingsRepository) pref))
                .subscribe(new app.download.task.DownloadStateListener(this, 0)));
    }

    public static DownloadManager2 getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, stops two threads from both building a manager.
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2(context);
                }
            }
        }
        return instance;
    }

    /** Runs the download in the calling (worker) thread until it ends or is paused. */
    public DownloadResult runTask(UUID id) {
        // A fresh DownloadThread is made for each run. It is registered in tasks before call() so
        // that a pause arriving mid-run can find and cancel it.
        DownloadThread task = new DownloadThread(id, db.downloadDao());
        tasks.put(id, task);
        activeDownloads.add(id);
        DownloadResult result = null;
        try {
            // The result is assigned before the finally block runs, so the block sees the real
            // status. It stays null only when call() throws.
            return result = task.call();
        } finally {
            // The status becomes a state change as follows. A null result counts as STOPPED.
            // PAUSED and STOPPED map to themselves. Every other code, including an HTTP error, is
            // reported as FINISHED.
            int status = result == null ? StatusCode.STATUS_STOPPED : result.statusCode;
            new app.download.task.DownloadStateListener(this, 1).accept(new app.download.state.DownloadStateChange(id,
                    status == StatusCode.STATUS_PAUSED ? app.download.state.DownloadStateChange.Status.PAUSED
                            : status == StatusCode.STATUS_STOPPED ? app.download.state.DownloadStateChange.Status.STOPPED
                            : app.download.state.DownloadStateChange.Status.FINISHED));
            // The task is removed after the state change is sent. checkNoDownloads then sees it
            // gone and tells the listeners once no run remains.
            tasks.remove(id);
            if (checkNoDownloads()) {
                for (DownloadListener listener : listeners) {
                    listener.onDataChanged();
                }
            }
        }
    }

    /** A paused or stopped download is queued again; a running one is paused; a queued one is held. */
    public void pauseResumeDownload(UUID id) {
        // The row is read on an io thread, and getInfoByIdSingle signals an error when no row
        // exists. A missing download therefore goes to the error consumer, not to pauseResume.
        disposables.add(db.downloadDao().getInfoByIdSingle(id).subscribeOn(Schedulers.io())
                .subscribe(info -> pauseResume(id, info), new DownloadErrorConsumer(this, id, 0)));
    }

    private void pauseResume(UUID id, DownloadInfo info) {
        // A stopped or paused download is handed back to WorkManager, not started here.
        if (StatusCode.isStatusStoppedOrPaused(info.statusCode)) {
            DownloadWorkScheduler.enqueueRunWork(appContext, info);
            return;
        }
        DownloadTask task = tasks.get(id);
        if (task != null) {
            // A run in this process is only flagged. DownloadThread notices the flag between reads
            // and saves itself as PAUSED.
            task.cancel();
        } else if (!StatusCode.isStatusCompleted(info.statusCode)) {
            // With no task in this process, a download that has not completed may still be waiting
            // as queued work. The work under "run:" plus the id is cancelled, and the row is
            // marked PAUSED by hand. A completed download with no task is left as it is.
            WorkManager.getInstance(appContext).cancelUniqueWork("run:" + id);
            info.statusCode = StatusCode.STATUS_PAUSED;
            db.downloadDao().updateInfo(info);
        }
    }

    public void changeParams(UUID id, ChangeableParams params) {
        // The new values are recorded before anything is cancelled.
        duringChange.put(id, params);
        DownloadTask task = tasks.get(id);
        // The restart flag is captured before cancel(), because a cancelled run clears running
        // once it returns.
        boolean restart = task != null && task.isRunning();
        if (task != null) {
            task.cancel();
        }
        disposables.add(db.downloadDao().getInfoByIdSingle(id).subscribeOn(Schedulers.io())
                .subscribe(new InfoFetchConsumer(this, params, id, restart), new DownloadErrorConsumer(this, id, 0)));
    }

    /** Applies the new values and saves them; true when the download must run again. */
    public boolean applyParams(DownloadInfo info, ChangeableParams params) {
        boolean restart = false;
        // Only a different URL forces a restart. For example, passing the same URL with a new
        // fileName renames the file and returns false.
        if (params.url != null && !params.url.equals(info.url)) {
            info.url = params.url;
            restart = true;
        }
        if (params.fileName != null) {
            info.fileName = params.fileName;
        }
        if (params.dirPath != null) {
            info.dirPath = params.dirPath;
        }
        if (params.unmeteredConnectionsOnly != null) {
            info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        }
        // The row is written even when no field changed.
        db.downloadDao().updateInfo(info);
        return restart;
    }

    public void runDownload(UUID id) {
        // This is a synchronous Room query, so the method must be called off the main thread. An
        // unknown id does nothing.
        DownloadInfo info = db.downloadDao().getInfoById(id);
        if (info != null) {
            DownloadWorkScheduler.enqueueRunWork(appContext, info);
        }
    }

    public boolean checkNoDownloads() {
        // Counts only runs in this process. Work that is merely enqueued is not counted.
        return tasks.isEmpty();
    }

    public static void notifyChangeResult(UUID id, String url, Throwable[] errors, DownloadListener listener) {
        // errors works as a one-slot holder filled by the caller. Its first element decides
        // whether the listener gets the error or a plain data change.
        if (errors[0] != null) {
            listener.onDownloadError(id, url, errors[0]);
        } else {
            listener.onDataChanged();
        }
    }

    /** Applies parameters that waited for the download to pause or stop, then restarts it if asked. */
    public void applyParams(UUID id, ChangeableParams params, boolean restart) {
        // The waiting entry is dropped before the change starts, so it is not applied a second
        // time.
        pendingParams.remove(id);
        duringChange.put(id, params);
        disposables.add(db.downloadDao().getInfoByIdSingle(id).subscribeOn(Schedulers.io())
                .subscribe(new InfoFetchConsumer(this, params, id, restart), new DownloadErrorConsumer(this, id, 0)));
    }

    public boolean isMaxActiveReached() {
        // With the limit of 3, the check is true once three ids are in activeDownloads.
        return activeDownloads.size() >= MAX_ACTIVE_DOWNLOADS;
    }

    /** The connection settings changed: running downloads stop so that they run again under the new constraints. */
    public void onConnectionPrefsChanged() {
        stopRunning();
    }

    /** The battery or charging settings changed: as for the connection settings. */
    public void onPowerPrefsChanged() {
        stopRunning();
    }

    private void stopRunning() {
        // Each task is only flagged. A DownloadThread then ends its loop and saves PAUSED.
        for (DownloadTask task : tasks.values()) {
            task.cancel();
        }
    }

    /** Queues every stored download that is neither finished nor paused by the user. */
    public void resumeDownloads() {
        // The whole scan runs on an io thread, because getAllInfo is a synchronous query.
        disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            for (DownloadInfo info : db.downloadDao().getAllInfo()) {
                // Rows that are STOPPED or failed are queued again. Only completed rows and rows
                // the user paused are skipped.
                if (!StatusCode.isStatusCompleted(info.statusCode) && info.statusCode != StatusCode.STATUS_PAUSED) {
                    DownloadWorkScheduler.enqueueRunWork(appContext, info);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /** A power state broadcast: downloads run again where the new state allows. */
    public void onPowerStateChanged() {
        resumeDownloads();
    }

    /** A finished download passes when it has no checksum or its file's SHA-256 or MD5 matches it. */
    public boolean verifyChecksum(DownloadInfo info) {
        if (info.checksum == null || info.checksum.isEmpty()) {
            return true;
        }
        // The algorithm is chosen from the checksum's length alone. A 32-character checksum is
        // treated as MD5, and any other length, such as 64, is treated as SHA-256.
        String algorithm = info.checksum.length() == 32 ? "MD5" : "SHA-256";
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(info.dirPath.getPath(), info.fileName))) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits. The comparison ignores case, so an
                // uppercase stored checksum still matches.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(info.checksum);
        } catch (Exception e) {
            // A missing file, a read error or an unknown algorithm all count as a mismatch.
            return false;
        }
    }

    /** Stops the download and removes it, with its file when asked. */
    public void deleteDownload(boolean withFile, DownloadInfo info) {
        // The running task and any queued work are stopped first, so no run writes the file while
        // it is being deleted.
        DownloadTask task = tasks.get(info.id);
        if (task != null) {
            task.cancel();
        }
        WorkManager.getInstance(appContext).cancelUniqueWork("run:" + info.id);
        disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            db.downloadDao().deleteInfo(info);
            if (withFile) {
                // The result of File.delete is ignored. A file that is already gone does not stop
                // the row from being removed.
                new java.io.File(info.dirPath.getPath(), info.fileName).delete();
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }
}
