/*
 * An RxJava error consumer that passes each Throwable, together with the view model it was built
 * with, to the static LoginViewModel.handleError.
 */
package handlers;

import com.lanbevel.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a failed account request to its view model. */
public final class LoginErrorHandler implements Consumer<Throwable> {
    public final LoginViewModel model;
    public final int kind;

    public LoginErrorHandler(LoginViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        LoginViewModel.handleError(model, e);
    }
}
