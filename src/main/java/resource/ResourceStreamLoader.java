/*
 * Adapts a connection to a stream-reading function: apply opens the connection's input stream,
 * passes it to the stored function and returns that function's result.
 */
package resource;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Reads a resource's answer: the connection's stream goes to the given function. */
public final class ResourceStreamLoader implements IoFunction<HttpURLConnection, Object> {
    public final NetworkResourceStreamPreparationStrategy strategy;
    public final IoFunction<InputStream, ?> function;

    public ResourceStreamLoader(NetworkResourceStreamPreparationStrategy strategy, IoFunction function) {
        this.strategy = strategy;
        this.function = function;
    }

    @Override
    public Object apply(HttpURLConnection connection) throws IOException {
        // try-with-resources closes the stream after the function returns or throws, so the
        // function must finish reading before it returns. An HTTP error status makes
        // getInputStream throw an IOException.
        try (InputStream stream = connection.getInputStream()) {
            return function.apply(stream);
        }
    }
}
