/*
 * Defers one of two repository writes as an RxJava Action, chosen by which constructor built it.
 * The first constructor sets kind 0 and later saves or deletes a DownloadInfo through the
 * dispatcher's repository. The second sets kind 1 and later inserts a DownloadStateLiveData row
 * through the view model's repository. Nothing touches storage until run is called.
 */
package app.download.dispatch;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadStateLiveData;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import download.DownloadRepository;
import io.reactivex.rxjava3.functions.Action;

public final class DownloadAction implements Action {
    /**
     * Selects the branch in run: 0 for the dispatcher and DownloadInfo pair, 1 for the view model
     * and status pair.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DownloadAction(DownloadDispatcher dispatcher, DownloadInfo info) {
        kind = 0;
        owner = dispatcher;
        payload = info;
    }

    public DownloadAction(AddDownloadViewModel addDownloadViewModel, DownloadStateLiveData downloadStateLiveData) {
        kind = 1;
        owner = addDownloadViewModel;
        payload = downloadStateLiveData;
    }

    @Override
    public final void run() {
        Object obj = owner;
        // Only 0 is matched explicitly, so kind 1 and any other value fall to the default branch.
        switch (kind) {
            case 0:
                DownloadDispatcher dispatcher = (DownloadDispatcher) obj;
                DownloadInfo info = (DownloadInfo) payload;
                ((DownloadRepository) dispatcher.repository).saveOrDelete(info, false,
                        false);
                break;
            default:
                AddDownloadViewModel addDownloadViewModel = (AddDownloadViewModel) obj;
                DownloadStateLiveData downloadStateLiveData = (DownloadStateLiveData) payload;
                ((DownloadRepository) addDownloadViewModel.repo).database.statusDao().insert(downloadStateLiveData);
                break;
        }
    }
}
