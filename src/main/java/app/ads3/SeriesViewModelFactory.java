/*
 * Returns a LiveDataConsumer wrapping ownerResults and the kind. ownerNotifications is only
 * null-checked and throws NullPointerException first when it is null.
 */
package app.ads3;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public final class SeriesViewModelFactory {

    public static viewmodel.LiveDataConsumer create(MutableLiveData ownerNotifications, MutableLiveData ownerResults, int kind) {
        Objects.requireNonNull(ownerNotifications);
        return new viewmodel.LiveDataConsumer(ownerResults, kind);
    }

}
