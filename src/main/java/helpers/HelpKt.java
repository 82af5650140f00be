/*
 * Delegates to StatusCode.isStatusCompleted so callers can ask whether a download status code is
 * final.
 */
package helpers;

import status.StatusCode;

/** Download status helpers. */
public final class HelpKt {
    private HelpKt() {
    }

    /** A download that ended, with success or with an error. */
    public static boolean isSuccessOrErrorStatus(int statusCode) {
        return StatusCode.isStatusCompleted(statusCode);
    }
}
