/*
 * RxJava Action that opens the AppDatabase singleton, runs DownloadTaskRunnable inside one
 * transaction, then posts true to databaseCreated.
 */
package download;

import android.content.Context;

import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import app.util.DownloadTaskRunnable;
import io.reactivex.rxjava3.functions.Action;

public final class InitDatabaseTask implements Action {
    public final Context context;

    public InitDatabaseTask(Context context) {
        this.context = context;

    }

    @Override
    public final void run() {
        Context context = this.context;
        AppDatabase database = AppDatabase.getInstance(context);
        database.runInTransaction(new DownloadTaskRunnable(context, database));
        // postValue is allowed off the main thread. If the runnable throws, the transaction rolls
        // back and this line is never reached.
        database.databaseCreated.postValue(true);
    }
}
