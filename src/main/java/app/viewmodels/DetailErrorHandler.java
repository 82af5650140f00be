/*
 * An Rx error consumer: every Throwable from a stream-details subscription goes to the static
 * StreamingDetailViewModel.handleError, together with the model it was built for.
 */
package app.viewmodels;

import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed stream details request to its view model. */
public final class DetailErrorHandler implements Consumer<Throwable> {
    public final StreamingDetailViewModel model;
    public final int kind;

    public DetailErrorHandler(StreamingDetailViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        StreamingDetailViewModel.handleError(model, e);
    }
}
