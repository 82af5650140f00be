package app.download;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;

/** The main screen's download page: the Downloads tab. */
public class DownloadFragment extends DownloadsFragment {
    /** Read by the download page's tab titles (DispatchingCallback) so that this class is initialised first. */
    public static int m;
}
