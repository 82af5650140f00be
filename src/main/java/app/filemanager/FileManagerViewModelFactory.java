/*
 * Supplies the file manager view model. It keeps the context, config and root path given at
 * construction and passes them to each FileItem it creates. A request for a class that FileItem
 * cannot be assigned to fails with IllegalArgumentException.
 */
package app.filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.ui.downloadmanager.ui.filemanager.FileItem;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final FileManagerConfig config;
    public final String rootPath;

    public FileManagerViewModelFactory(Context context, FileManagerConfig config, String rootPath) {
        this.context = context;
        this.config = config;
        this.rootPath = rootPath;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FileItem.class)) {
            return (T) new FileItem(this.context, this.config, this.rootPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
