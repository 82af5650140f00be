/*
 * Turns a DownloadInfo into a unique WorkManager job that runs RunDownloadWorker with the download
 * id as its "id" input. Network, battery and storage constraints come from preferences, and
 * retries get an initial delay. Jobs are keyed "run:<id>" with REPLACE, so enqueuing the same
 * download again swaps out a pending job instead of adding a second one.
 */
package app.download.task;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.service.RunDownloadWorker;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.download.dispatch.RepositoryHelper;
import settings.PreferenceHolder;
import androidx.work.WorkManager;

public class DownloadWorkScheduler {

    /**
     * Shared jitter source for retry delays.
     */
    public static Random random = new Random();


    public static void enqueueRunWork(Context context, DownloadInfo info) {
        String tag = "run:" + info.id;
        HashMap<String, Object> values = new HashMap<>();
        values.put("id", info.id.toString());
        Data inputData = new Data(values);
        Data.toByteArrayInternal(inputData);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RunDownloadWorker.class);
        builder.setInputData(inputData);

        final PreferenceHolder prefs = (PreferenceHolder) RepositoryHelper.getSettingsRepository(context);
        // The network rule escalates: CONNECTED by default, NOT_ROAMING when the noRoaming
        // preference is set, and UNMETERED over both when either the download or the global
        // preference asks for unmetered only.
        NetworkType networkType = NetworkType.CONNECTED;
        boolean batteryNotLow = prefs.batteryNotLow();
        boolean enforceStorage = prefs.storageNotLow();
        if (prefs.noRoaming()) {
            networkType = NetworkType.NOT_ROAMING;
        }
        if (info.unmeteredConnectionsOnly || prefs.unmeteredConnectionsOnly()) {
            networkType = NetworkType.UNMETERED;
        }
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(networkType);
        constraintsBuilder.setRequiresBatteryNotLow(batteryNotLow);
        constraintsBuilder.setRequiresStorageNotLow(enforceStorage);
        Constraints constraints = constraintsBuilder.build();

        builder.setConstraints(constraints);

        long delay = 0;
        // Status 194: retry later, with a random jitter of up to half the base delay
        if (info.statusCode == 194) {
            long now = System.currentTimeMillis();
            if (info.retryAfter > 0) {
                // With a server retryAfter, for example lastModify 100000 and retryAfter 60000,
                // the target is 160000 plus a jitter of 0 to 29999, minus now.
                delay = info.lastModify + info.retryAfter + random.nextInt((int) (info.retryAfter / 2L)) - now;
            } else {
                // Without retryAfter the base doubles with each failure: numFailed 1 gives 30000
                // ms and numFailed 3 gives 4 × 30000 = 120000 ms. Each base gets a jitter below
                // half of it, here 0 to 59999.
                delay = info.lastModify + (1 << (info.numFailed - 1)) * 30000L + random.nextInt((int) ((1 << (info.numFailed - 1)) * 30000L / 2L)) - now;
            }
            // A target time already past clamps to 0, so the job runs as soon as its constraints
            // allow.
            delay = Math.max(0, delay);
        }
        builder.setInitialDelay(delay, TimeUnit.MILLISECONDS);
        // The shared "run" tag plus the per-download tag let all run jobs, or just one, be
        // addressed by tag.
        builder.addTag("run");
        OneTimeWorkRequest work = builder.addTag(tag).build();

        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, work);
    }
}
