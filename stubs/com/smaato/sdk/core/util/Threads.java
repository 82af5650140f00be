// Stand-in for the Smaato SDK's Threads (not served): runs the action straight away on the calling thread.
package com.smaato.sdk.core.util;

public final class Threads {
    private Threads() {
    }

    public static void runOnUi(Runnable runnable) {
        runnable.run();
    }

    public static void a(java.util.concurrent.atomic.AtomicReference reference, com.smaato.sdk.core.util.fi.Supplier supplier, java.util.concurrent.atomic.AtomicBoolean done) {
        reference.set(supplier.get());
        done.set(true);
    }

    public static void d(java.util.concurrent.atomic.AtomicReference reference, com.smaato.sdk.core.util.fi.NullableSupplier supplier, java.util.concurrent.CountDownLatch latch) {
        reference.set(supplier.get());
        latch.countDown();
    }
}
