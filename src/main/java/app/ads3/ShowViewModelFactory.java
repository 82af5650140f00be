package app.ads3;

import java.util.Objects;

public final class ShowViewModelFactory {

    /**
     * ownerTv is only null-checked. The consumer is built from ownerSeries and kind.
     */
    public static viewmodel.ShowDataConsumer create(androidx.lifecycle.h0_2 ownerTv, androidx.lifecycle.h0_2 ownerSeries, int kind) {
        Objects.requireNonNull(ownerTv);
        return new viewmodel.ShowDataConsumer(ownerSeries, kind);
    }
}
