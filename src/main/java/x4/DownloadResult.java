/*
 * An immutable pair of the download's UUID and its final status code, both set once in the
 * constructor.
 */
package x4;

import java.util.UUID;

/** What a finished download task returns: its id and final status. */
public final class DownloadResult {
    public final UUID infoId;
    public final int statusCode;

    public DownloadResult(UUID infoId, int statusCode) {
        this.infoId = infoId;
        this.statusCode = statusCode;
    }
}
