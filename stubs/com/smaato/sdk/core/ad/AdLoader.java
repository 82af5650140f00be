// Stand-in for the Smaato SDK's AdLoader (not served): reports errors to the listener.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnectorException;

public class AdLoader {
    public enum Error {
        NO_AD, INVALID_RESPONSE, API, NETWORK, INTERNAL, PRESENTER_BUILDER_GENERIC
    }

    public interface Listener {
        void onAdLoadError(AdLoader loader, AdLoaderException exception);
    }

    public static class c_2 {
        public final AdLoader this$0;

        public c_2(AdLoader loader) {
            this.this$0 = loader;
        }
    }

    public static void b(AdLoader loader, Error error, String message, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(error, new Exception(message)));
    }

    public static void f(AdLoader loader, Error error, ApiConnectorException exception, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(error, exception));
    }
}
