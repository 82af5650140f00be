/*
 * Sets a read timeout on one builder and returns a client built from a second builder.
 */
package app.net.timeout;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Creates clients with configured timeouts.
 */
public final class TimeoutClients {

    /**
     * Applies the given timeout to {@code builder} and creates a new client from {@code resultBuilder}.
     */
    public static OkHttpClient createWithTimeout(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder resultBuilder) {
        // Only the read timeout is set; connect and write timeouts are not touched.
        builder.readTimeout(timeout, unit);
        return resultBuilder.build();
    }
}
