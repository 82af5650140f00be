package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class DelegateFutureSetter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public DelegateFutureSetter(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The check and the resulting call happen under one lock, so worker.c cannot change
        // between them.
        synchronized (worker.b) {
            if (worker.c) {
                worker.c();
            } else {
                worker.d.setFuture(future);
            }
        }
    }
}
