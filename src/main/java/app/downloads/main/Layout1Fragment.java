package app.downloads.main;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;

/** The downloads list (queued, then completed) as the merged callbacks name it: the Downloads tab. */
public class Layout1Fragment extends DownloadsFragment {
    /** Read by the list's callbacks (DispatchingHandler) so that this class is initialised first. */
    public static int p;
}
