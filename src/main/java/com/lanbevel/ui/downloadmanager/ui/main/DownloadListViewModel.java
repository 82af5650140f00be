/*
 * Gets the download manager for the application once per view model; the Downloads page pauses and
 * resumes through engine.
 */
package com.lanbevel.ui.downloadmanager.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;

/** The Downloads tab's view model: the download manager its menus act through. */
public class DownloadListViewModel extends AndroidViewModel {
    public final DownloadManager2 engine;

    public DownloadListViewModel(Application application) {
        super(application);
        engine = DownloadManager2.getInstance(application);
    }
}
