// Stand-in for the Smaato SDK's Threads (not served): runs the action straight away on the calling thread.
package com.smaato.sdk.core.util;

public final class Threads {
    private Threads() {
    }

    public static void runOnUi(Runnable runnable) {
        runnable.run();
    }
}
