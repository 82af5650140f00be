/*
 * Builds a LiveDataConsumer from the second live data and the kind. The first live data is only
 * checked for null, which throws NullPointerException before anything is built.
 */
package app.ads3;

import java.util.Objects;

public final class SavedViewModelFactory {

    public static viewmodel.LiveDataConsumer create(androidx.lifecycle.MutableLiveData ownerStatus, androidx.lifecycle.MutableLiveData ownerSubscriptions, int kind) {
        Objects.requireNonNull(ownerStatus);
        return new viewmodel.LiveDataConsumer(ownerSubscriptions, kind);
    }
}
