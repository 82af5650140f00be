/*
 * Runs on the subscriber's executor and empties its queue; the drain counter makes overlapping
 * schedules collapse into the one loop that is already running.
 */
package tasks;

import app.flow.FlowObserveOn.ObserveOnSubscriber;
import app.flow.FlowSubscriptionUtil;

/**
 * One drain of an observeOn subscriber on its executor: hands the queued values downstream in
 * order, then the terminal signal once the queue is empty. Only one drain runs at a time.
 */
public final class DrainRunnable implements Runnable {

    private final ObserveOnSubscriber<?> subscriber;

    public DrainRunnable(ObserveOnSubscriber<?> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        drain(subscriber);
    }

    private static <T> void drain(ObserveOnSubscriber<T> s) {
        // A nonzero old count means another drain is running; the increment makes that drain loop
        // once more instead of starting a second one.
        if (s.drainCounter.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            T value;
            while ((value = s.queue.poll()) != null) {
                s.downstream.onNext(value);
                FlowSubscriptionUtil.produced(s.requested, 1L);
            }
            // The first terminal signal is delivered once; later drains and signals see wip < 0.
            if (s.wip.get() > 0 && s.wip.getAndSet(Integer.MIN_VALUE) > 0) {
                if (s.error != null) {
                    s.downstream.onError(s.error);
                } else {
                    s.downstream.onComplete();
                }
            }
            // Subtracts the schedules this pass has covered; for example, two schedules during a
            // pass raise the counter to 3 and leave 2, so one more pass runs, then 2 − 2 = 0 ends
            // the loop.
            missed = s.drainCounter.addAndGet(-missed);
        } while (missed != 0);
    }
}
