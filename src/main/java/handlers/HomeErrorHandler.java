/*
 * An RxJava error consumer that passes each Throwable, together with the view model it was built
 * with, to the static HomeViewModel.handleError.
 */
package handlers;

import com.lanbevel.ui.viewmodels.HomeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed home request to its view model. */
public final class HomeErrorHandler implements Consumer<Throwable> {
    public final HomeViewModel model;
    public final int kind;

    public HomeErrorHandler(HomeViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        HomeViewModel.handleError(model, e);
    }
}
