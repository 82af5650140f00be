/*
 * Holds the folder being browsed and publishes its sorted entries through LiveData. Every change
 * of folder or contents goes through refresh, which rebuilds the whole list and the path text. A
 * null root path starts the browser in the app's private files folder. refresh uses
 * LiveData.setValue, so the constructor and every method must run on the main thread.
 */
package com.lanbevel.ui.downloadmanager.ui.filemanager;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.filemanager.FileManagerNode;
import app.filemanager.FileNodeComparator;

/** The file manager's state: the folder shown and its entries, folders first. */
public class FileItem extends ViewModel {
    public final FileManagerConfig config;
    public File curDir;
    public final MutableLiveData<List<FileManagerNode>> childNodes = new MutableLiveData<>();
    /** The folder's path, shown by the file manager's status text. */
    public final ObservableField<String> displayText = new ObservableField<>();

    public FileItem(Context context, FileManagerConfig config, String rootPath) {
        this.config = config;
        curDir = new File(rootPath != null ? rootPath : context.getFilesDir().getPath());
        refresh();
    }

    /** Lists the folder's entries; only folders can be picked when a folder is chosen. */
    public void refresh() {
        List<FileManagerNode> nodes = new ArrayList<>();
        // listFiles returns null when the path is not a readable folder or cannot be listed; the
        // list is then published empty instead of throwing.
        File[] files = curDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The second argument is 0 for a folder and 1 for a file. The third enables the
                // entry: in DIR_CHOOSER_MODE a file is listed but disabled, while in the other
                // modes every entry is enabled.
                nodes.add(new FileManagerNode(file.getName(), file.isDirectory() ? 0 : 1,
                        file.isDirectory() || config.showMode != FileManagerConfig.DIR_CHOOSER_MODE));
            }
        }
        Collections.sort(nodes, FileNodeComparator.INSTANCE);
        childNodes.setValue(nodes);
        displayText.set(curDir.getPath());
    }

    public void openDirectory(String name) {
        // The name is joined under the current folder without any check, and the listing is
        // rebuilt for the new folder.
        curDir = new File(curDir, name);
        refresh();
    }

    public boolean createDirectory(String name) {
        // mkdir returns false if the folder already exists or cannot be made; the listing is
        // refreshed either way, and the caller gets the result.
        boolean created = new File(curDir, name).mkdir();
        refresh();
        return created;
    }
}
