/*
 * Logs the message of a failed streaming-genres request at info level through Timber and does
 * nothing more, so the error stops here.
 */
package handlers;

import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** Logs a failed request for the live streams' genres. */
public final class GenresErrorConsumer implements Consumer<Throwable> {
    public final StreamingGenresViewModel model;

    public GenresErrorConsumer(StreamingGenresViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) {
        Timber.i("In onError()%s", e.getMessage());
    }
}
