/*
 * Builds a LiveDataConsumer from ownerSeries and the kind after requiring ownerTv to be non-null;
 * ownerTv is otherwise unused.
 */
package app.ads3;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public final class ShowViewModelFactory {

    public static viewmodel.LiveDataConsumer create(MutableLiveData ownerTv, MutableLiveData ownerSeries, int kind) {
        Objects.requireNonNull(ownerTv);
        return new viewmodel.LiveDataConsumer(ownerSeries, kind);
    }
}
