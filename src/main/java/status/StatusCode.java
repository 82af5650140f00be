/*
 * Download status constants, with two range checks over them.
 */
package status;

/** Download status codes, on the HTTP-like scale the download rows store. */
public final class StatusCode {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_HTTP_ERROR = 494;
    public static final int STATUS_STOPPED = 490;

    /**
     * True only for 193 and 490; pending 190 and running 192 are neither.
     */
    public static boolean isStatusStoppedOrPaused(int status) {
        return status == STATUS_PAUSED || status == STATUS_STOPPED;
    }

    public static boolean isStatusCompleted(int status) {
        // Any 2xx code or any code from 400 to 599 counts as finished, so 200 and 490 give true
        // and 193 gives false.
        return status >= 200 && status < 300 || status >= 400 && status < 600;
    }
}
