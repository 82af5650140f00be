package io.cache;

import java.util.concurrent.Executor;
import com.bumptech.glide.util.Util;

public final class Executors2 {
    public static final Executor MAIN_THREAD_EXECUTOR;

    public static final Executor DIRECT_EXECUTOR;

    static {
        MAIN_THREAD_EXECUTOR = new Executor() {

            public final void execute(Runnable runnable) {
                // Never runs inline; the runnable is posted to Glide's main-thread handler and
                // runs later.
                Util.postOnUiThread(runnable);
            }
        };
        DIRECT_EXECUTOR = new Executor() {
            public final void execute(Runnable runnable) {
                // Runs synchronously on the caller's thread, and exceptions reach the caller.
                runnable.run();
            }
        };
    }
}
