/*
 * An RxJava error consumer that passes each Throwable, together with the view model it was built
 * with, to the static UpcomingViewModel.onError.
 */
package handlers;

import com.lanbevel.ui.viewmodels.UpcomingViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed upcoming-title request to its view model. */
public final class UpcomingErrorHandler implements Consumer<Throwable> {
    public final UpcomingViewModel model;
    public final int kind;

    public UpcomingErrorHandler(UpcomingViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        UpcomingViewModel.onError(model, e);
    }
}
