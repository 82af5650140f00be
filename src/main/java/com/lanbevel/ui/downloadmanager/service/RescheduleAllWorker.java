/*
 * WorkManager worker that scans every stored download and enqueues run work again for the ones
 * still active. The scheduler can then apply the current constraints to them.
 */
package com.lanbevel.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import app.download.task.DownloadWorkScheduler;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;
import status.StatusCode;

/** Enqueues the run work of every unfinished download again, so that changed settings give it new constraints. */
public class RescheduleAllWorker extends Worker {
    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        for (DownloadInfo info : AppDatabase.getInstance(getApplicationContext()).downloadDao().getAllInfo()) {
            // This skips both completed downloads and stopped or paused ones. resumeDownloads in
            // the manager, by contrast, queues STOPPED downloads again.
            if (!StatusCode.isStatusCompleted(info.statusCode) && !StatusCode.isStatusStoppedOrPaused(info.statusCode)) {
                DownloadWorkScheduler.enqueueRunWork(getApplicationContext(), info);
            }
        }
        // The worker reports success whatever the scan found, so WorkManager never retries it.
        return Result.success();
    }
}
