/*
 * Takes the download manager, its preferences and its repository once, when the view model is
 * created. addDownload turns the dialog's params into a DownloadInfo record, stores it through the
 * manager's database, then asks the manager to run it by id.
 */
package com.lanbevel.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import download.DownloadStore;

public class AddDownloadViewModel extends AndroidViewModel {

    public final DownloadManager2 manager;
    public final Object pref;
    /** The download repository (a download.DownloadRepository once the manager holds one). */
    public final DownloadStore repo;

    public AddDownloadViewModel(Application application) {
        super(application);
        manager = DownloadManager2.getInstance(application);
        pref = manager.pref;
        repo = manager.repository;
    }

    /** Stores the download in the download database and starts it; call off the main thread. */
    public DownloadInfo addDownload(AddInitParams params) {
        String fileName = params.fileName == null || params.fileName.isEmpty()
                ? Uri.parse(params.url).getLastPathSegment() : params.fileName;
        DownloadInfo info = new DownloadInfo(params.dirPath, params.url, fileName);
        // Boolean.TRUE.equals counts an unset (null) value as false, with no unboxing
        // NullPointerException.
        info.unmeteredConnectionsOnly = Boolean.TRUE.equals(params.unmeteredConnectionsOnly);
        // The record is inserted before runDownload receives its id, so the manager is handed an
        // id that belongs to a stored row.
        manager.db.downloadDao().addInfo(info);
        manager.runDownload(info.id);
        return info;
    }
}
