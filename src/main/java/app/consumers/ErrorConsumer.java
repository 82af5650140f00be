/*
 * Every error is logged at info level with its message and cause; accept does not read model or
 * kind.
 */
package app.consumers;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** Logs a failed request of a details page; the kind tells the requests apart. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object model;
    public final int kind;

    public ErrorConsumer(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        Timber.i("In onError()%s", e.getMessage() + " - " + e.getCause());
    }
}
