// Stand-in for the Smaato SDK's AdPresenterBuilder (not served): the kinds of presenter-building errors.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
    enum Error {
        GENERIC
    }

    interface Listener {
        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);
    }
}
