/*
 * An RxJava error consumer that passes each Throwable, together with the view model it was built
 * with, to the static AnimeViewModel.handleError.
 */
package handlers;

import com.lanbevel.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed anime request to its view model. */
public final class AnimeErrorHandler implements Consumer<Throwable> {
    public final AnimeViewModel model;
    public final int kind;

    public AnimeErrorHandler(AnimeViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        AnimeViewModel.handleError(model, e);
    }
}
