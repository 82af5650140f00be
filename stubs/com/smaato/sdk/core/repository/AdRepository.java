// Stand-in for the Smaato SDK's AdRepository (not served): its load listener.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public interface AdRepository {
    interface Listener {
        void onAdLoadSuccess(AdTypeStrategy strategy, AdPresenter presenter);
    }
}
