/*
 * Abstracts download storage as a lookup by UUID and a single write call whose two boolean flags
 * implementations interpret.
 */
package download;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** The stored downloads as the download manager reads and writes them. */
public interface DownloadStore {
    DownloadInfo findDownload(UUID id);

    void saveOrDelete(DownloadInfo info, boolean checkExits, boolean updateDownload);
}
