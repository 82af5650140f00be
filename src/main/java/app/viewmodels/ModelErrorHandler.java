/*
 * An Rx error consumer: every Throwable from a series-page subscription goes to the static
 * SerieDetailViewModel.handleError, together with the model it was built for.
 */
package app.viewmodels;

import com.lanbevel.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed request of the series page to its view model. */
public final class ModelErrorHandler implements Consumer<Throwable> {
    public final SerieDetailViewModel model;
    public final int kind;

    public ModelErrorHandler(SerieDetailViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        SerieDetailViewModel.handleError(model, e);
    }
}
