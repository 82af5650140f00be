package app.ads3;

import java.util.Objects;

public final class SeriesViewModelFactory {

    /**
     * ownerNotifications is only null-checked. The provider is built from ownerResults and kind.
     */
    public static viewmodel.MovieDetailProvider create(androidx.lifecycle.h0_2 ownerNotifications, androidx.lifecycle.h0_2 ownerResults, int kind) {
        Objects.requireNonNull(ownerNotifications);
        return new viewmodel.MovieDetailProvider(ownerResults, kind);
    }

}
