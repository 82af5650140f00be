package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sets the worker's future from its delegate's. It lives in the worker's package because the lock,
 * flag, future and setFutureRetry it reaches are package-private in WorkManager.
 */
public class DelegateFutureSetter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public DelegateFutureSetter(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The check and the resulting call happen under one lock, so worker.mAreConstraintsUnmet
        // cannot change between them.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
