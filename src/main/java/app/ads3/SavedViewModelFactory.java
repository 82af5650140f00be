package app.ads3;

import java.util.Objects;

public final class SavedViewModelFactory {

    /**
     * ownerStatus is only null-checked. The consumer is built from ownerSubscriptions and kind.
     */
    public static viewmodel.LiveDataConsumer create(androidx.lifecycle.h0_2 ownerStatus, androidx.lifecycle.h0_2 ownerSubscriptions, int kind) {
        Objects.requireNonNull(ownerStatus);
        return new viewmodel.LiveDataConsumer(ownerSubscriptions, kind);
    }
}
