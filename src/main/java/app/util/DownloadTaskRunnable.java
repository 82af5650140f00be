/*
 * Runs one of two jobs, chosen by which constructor built the object. With a database, it stores a
 * single read-only default user-agent row. Otherwise it passes each tracker of the composite to
 * the consumer. The database constructor chains to the other with nulls, so run checks the
 * database first to pick the job.
 */
package app.util;

import ad.viewability.CompositeViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import android.content.Context;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadStateLiveData;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

/** Hands one viewability action to every tracker of a composite, or fills a new download database. */
public final class DownloadTaskRunnable implements Runnable {
    public final CompositeViewabilityTracker<?> composite;
    public final Consumer consumer;

    public DownloadTaskRunnable(CompositeViewabilityTracker<?> composite, Consumer consumer) {
        this.composite = composite;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        // A non-null database means the second constructor built this object, so composite and
        // consumer are null; returning here keeps the loop from dereferencing them.
        if (database != null) {
            insertDefaults();
            return;
        }
        for (Object tracker : composite.trackers) {
            consumer.accept(tracker);
        }
    }

    public Context context;
    public AppDatabase database;

    /** Fills the new download database with the default user agent, in the caller's transaction. */
    public DownloadTaskRunnable(Context context, AppDatabase database) {
        this((CompositeViewabilityTracker<?>) null, null);
        this.context = context;
        this.database = database;
    }

    private void insertDefaults() {
        // The JVM's http.agent property is used when it is set; otherwise the app's package name
        // becomes the agent text.
        String agent = System.getProperty("http.agent");
        DownloadStateLiveData defaultAgent = new DownloadStateLiveData(agent != null ? agent : context.getPackageName());
        defaultAgent.readOnly = true;
        database.statusDao().insert(defaultAgent);
    }
}
