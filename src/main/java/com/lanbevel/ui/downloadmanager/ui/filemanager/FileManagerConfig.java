/*
 * An unchanging, Serializable description of a file manager session, passed in an Intent extra.
 * showMode holds one of the three constants, and the other classes compare it with ==.
 */
package com.lanbevel.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the file manager is opened for: where it starts, and whether it picks a file, a folder or a new file. */
public class FileManagerConfig implements Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public final String path;
    public final String mimeType;
    public final int showMode;

    public FileManagerConfig(String path, String mimeType, int showMode) {
        this.path = path;
        this.mimeType = mimeType;
        this.showMode = showMode;
    }
}
