package app.net.timeout;

import java.util.concurrent.TimeUnit;

import sl.d0_2;

/**
 * Creates clients with configured timeouts.
 */
public final class TimeoutClients {

    /**
     * Applies the given timeout to {@code builder} and creates a new client from {@code resultBuilder}.
     */
    public static d0_2 createWithTimeout(d0_2.a_2 builder, long timeout, TimeUnit unit, d0_2.a_2 resultBuilder) {
        builder.d(timeout, unit);
        return new d0_2(resultBuilder);
    }
}
