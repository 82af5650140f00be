/*
 * Handles values emitted to DownloadManager2's Rx subscriptions, with the kind choosing what to
 * do. Kind 0 reacts to changed preference keys, possibly enqueuing a one-time reschedule work
 * request and resuming downloads. Kind 1 processes a download state change: it frees the active
 * slot, starts the next pending id if under the limit, and follows up on finished, paused or
 * stopped downloads. Kind 2 logs an error and notifies listeners when nothing is downloading. Kind
 * 3 re-enqueues a download whose status is an HTTP error, and any other kind saves a checksum
 * verification result.
 */
package app.download.task;

import android.content.Context;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import app.download.state.DownloadStateChange;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.service.RescheduleAllWorker;

import common.AdHelpers;

import download.DownloadRepository;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.work.WorkManager;

public final class DownloadStateListener implements Consumer {

    /**
     * Chosen by whoever creates the consumer. Values 0 to 3 have their own branches, and any other
     * value runs the checksum branch.
     */
    public final int kind;

    /**
     * Every branch reads or changes this manager's state; the consumer keeps none of its own.
     */
    public final DownloadManager2 owner;

    public DownloadStateListener(DownloadManager2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                DownloadManager2 this$0 = this.owner;
                String data = (String) o;
                // Only the two connection keys and the first two power keys fall through to the
                // reschedule below. Any unrecognised key returns without doing anything.
                if (data.equals(this$0.appContext.getString(R.string.pref_key_umnetered_connections_only)) || data.equals(this$0.appContext.getString(R.string.pref_key_enable_roaming))) {
                    this$0.onConnectionPrefsChanged();
                }else if (data.equals(this$0.appContext.getString(R.string.pref_key_download_only_when_charging)) || data.equals(this$0.appContext.getString(R.string.pref_key_battery_control))) {
                    this$0.onPowerPrefsChanged();
                } else {
                    // The custom battery key updates power handling but returns before the
                    // reschedule, unlike the other recognised keys.
                    if (data.equals(this$0.appContext.getString(R.string.pref_key_custom_battery_control))) {
                        this$0.onPowerPrefsChanged();
                        return;
                    }
                    return;
                }
                Context context = this.owner.appContext;
                Random random = DownloadWorkScheduler.random;
                WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class);
                // The tag lets WorkManager queries and cancellations address this request by the
                // name "reschedule".
                builder.addTag("reschedule");
                WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) builder.build());
                // Downloads resume right after the reschedule request is enqueued, without waiting
                // for that worker to run.
                this.owner.resumeDownloads();
                return;
            }
            case 1: {
                DownloadManager2 this$0 = this.owner;
                DownloadStateChange state = (DownloadStateChange) o;
                Objects.requireNonNull(this$0);
                // A null state is ignored, so neither the active slot nor the pending queue
                // changes.
                if (state != null) {
                    // The finished id leaves the active set before the limit check, so its freed
                    // slot counts toward starting the next download.
                    this$0.activeDownloads.remove(state.id);
                    if (!this$0.isMaxActiveReached()) {
                        PendingQueue pendingQueue = this$0.pendingQueue;
                        Objects.requireNonNull(pendingQueue);
                        UUID uuid = null;
                        // Pops ids until a non-null one appears. An empty queue ends the loop
                        // through NoSuchElementException, leaving nextId null so nothing starts.
                        while (true) {
                            if (uuid != null) {
                                break;
                            }
                            try {
                                uuid = pendingQueue.pendingIds.pop();
                            } catch (NoSuchElementException unused) {
                                break;
                            }
                        }
                        UUID nextId = uuid;
                        if (nextId != null) {
                            this$0.runDownload(nextId);
                        }
                    }
                    switch (state.status) {
                        case FINISHED:
                            UUID id = state.id;
                            DownloadActionConsumer nextFn = new DownloadActionConsumer(this$0, id, 2);
                            DownloadErrorConsumer errorFn = new DownloadErrorConsumer(this$0, id, 1);
                            Action onComplete = Functions.EMPTY_ACTION;
                            // Only a non-null info passes LibraryCallbacks kind 0 on to nextFn.
                            this$0.disposables.add(((DownloadRepository) this$0.repository).database.downloadDao().getInfoByIdSingle(id)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .filter(LibraryCallbacks.KIND_0).subscribe(nextFn, errorFn, onComplete));
                            return;
                        case PAUSED:
                        case STOPPED:
                            UUID id2 = state.id;
                            ChangeableParams changeableParams = this$0.pendingParams.get(id2);
                            // Parameter changes queued for this id while it ran are applied now
                            // that it has stopped. Without any, listeners are told only when
                            // checkNoDownloads reports that nothing is downloading, and null
                            // listeners are skipped.
                            if (changeableParams == null) {
                                if (this$0.checkNoDownloads()) {
                                    for (DownloadListener listener : this$0.listeners) {
                                        if (listener != null) {
                                            listener.onDataChanged();
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                            this$0.applyParams(id2, changeableParams, true);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 2: {
                DownloadManager2 this$0 = this.owner;
                Throwable th = (Throwable) o;
                Objects.requireNonNull(this$0);
                // After logging, listeners are notified under the same no-downloads condition used
                // for paused and stopped downloads.
                Log.e("a", Log.getStackTraceString(th));
                if (this$0.checkNoDownloads()) {
                    for (DownloadListener listener2 : this$0.listeners) {
                        if (listener2 != null) {
                            listener2.onDataChanged();
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                DownloadManager2 this$0 = this.owner;
                DownloadInfo downloadInfo = (DownloadInfo) o;
                Objects.requireNonNull(this$0);
                // Only an info whose status code is an HTTP error is enqueued to run again; any
                // other info is left untouched.
                if (AdHelpers.isHttpErrorStatus(downloadInfo.statusCode)) {
                    DownloadWorkScheduler.enqueueRunWork(this$0.appContext, downloadInfo);
                    return;
                }
                return;
            }
            default: {
                DownloadManager2 this$0 = this.owner;
                DownloadInfo downloadInfo2 = (DownloadInfo) o;
                // A passing check sets status 200 and clears the message. A failing check sets 490
                // with the checksum error text, and either result is then saved through
                // saveOrDelete with both flags false.
                if (this$0.verifyChecksum(downloadInfo2)) {
                    downloadInfo2.statusCode = 200;
                    downloadInfo2.statusMsg = null;
                } else {
                    downloadInfo2.statusCode = 490;
                    downloadInfo2.statusMsg = this$0.appContext.getString(R.string.error_verify_checksum);
                }
                ((DownloadRepository) this$0.repository).saveOrDelete(downloadInfo2, false, false);
                return;
            }
        }
    }
}
