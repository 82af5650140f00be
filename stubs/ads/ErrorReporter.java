// Stand-in for an ad SDK's error reporter (not served): logs the error.
package ads;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.w("ErrorReporter", throwable);
    }
}
