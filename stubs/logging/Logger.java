// Stand-in for an ad SDK's logger (not served): writes errors to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
