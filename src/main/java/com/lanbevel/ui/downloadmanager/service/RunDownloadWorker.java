/*
 * WorkManager worker that runs one download in its own background thread through
 * DownloadManager2.runTask.
 */
package com.lanbevel.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;

import java.util.UUID;

/** The WorkManager work of one download: runs it with the id in its input data. */
public class RunDownloadWorker extends Worker {
    public RunDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String id = getInputData().getString("id");
        // Work enqueued without an "id" fails at once. A malformed id makes UUID.fromString throw
        // instead.
        if (id == null) {
            return Result.failure();
        }
        // runTask blocks until the download ends or is paused. The worker then reports success for
        // every outcome, because the download's status is kept in its database row.
        DownloadManager2.getInstance(getApplicationContext()).runTask(UUID.fromString(id));
        return Result.success();
    }
}
