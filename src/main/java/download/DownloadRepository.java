/*
 * Keeps download records in the Room-backed AppDatabase and exposes a live status list. The
 * constructor feeds the status DAO's observeAll query into downloadsLiveData through
 * MultiDispatchObserver, so status changes reach whoever observes the mediator. updateDownload
 * removes a record and, if asked, its file through the shared DataClient. saveOrDelete writes a
 * record as an update or an insert, optionally only when one with the same id already exists.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import app.ads3.MultiDispatchObserver;
import app.storage.AppUtils;
import app.storage.DataClient;
import app.storage.DefaultDataClient;

import timber.log.Timber;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadItem2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadStateLiveData;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

public class DownloadRepository implements DownloadStore {
    public AppDatabase database;
    public DataClient storage;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The source query is observed only while this mediator has an active observer.
     */
    public MediatorLiveData<List<DownloadStateLiveData>> downloadsLiveData = new MediatorLiveData<>();

    public DownloadRepository(final Context context, AppDatabase database) {
        this.database = database;

        // Later casts require this shared client to be a DefaultDataClient.
        storage = AppUtils.getSharedClient(context);
        // addSource is a main-thread call, so the repository has to be constructed on the main
        // thread.
        this.downloadsLiveData.addSource(this.database.statusDao().observeAll(), new MultiDispatchObserver(this, database));

    }


    public void updateDownload(DownloadInfo info, boolean deleteFile) {
        // The row is deleted first, so a failed file deletion still leaves the record removed.
        this.database.downloadDao().deleteInfo(info);
        if (deleteFile) {
            try {
                Uri uri = ((DefaultDataClient) storage).resolveUri(info.dirPath, info.fileName);
                // A path that cannot be resolved leaves nothing to delete on disk; the record is
                // already gone.
                if (uri == null) {
                    return;
                }
                ((DefaultDataClient) storage).fileSystem.forUri(uri).delete(uri);
            } catch (FileNotFoundException | SecurityException e) {
                // A missing file or denied access is logged and not rethrown.
                Timber.tag("c").e(Log.getStackTraceString(e));
            }
        }
    }

    public List<DownloadItem2> listByUuid(UUID uuid) {
        return this.database.downloadDao().getItemsByInfoId(uuid);
    }

    public DownloadInfo findDownload(UUID uuid) {
        final DownloadInfo item = this.database.downloadDao().getInfoById(uuid);
        return item;
    }

    public void saveOrDelete(DownloadInfo info, boolean checkExits, boolean updateDownload) {
        // With checkExits true and no stored row for info.id, the call returns without writing.
        if (checkExits) {
            DownloadInfo exist = this.findDownload(info.id);
            if (exist == null) return;
        }
        if (updateDownload) {
            database.downloadDao().updateInfo(info);
        } else {
            database.downloadDao().addInfo(info);
        }
    }


}
