/*
 * A shared, stateless singleton: apply makes the request complete by reading the status code and
 * never touches the body; an I/O failure propagates as IOException.
 */
package beacon;

import com.smaato.sdk.core.network.execution.IoFunction;

import java.io.IOException;
import java.net.HttpURLConnection;

/** A beacon's answer carries nothing to read: the request counts once the status has arrived. */
public final class ResponseParser implements IoFunction<HttpURLConnection, Void> {
    public static final ResponseParser INSTANCE = new ResponseParser();

    private ResponseParser() {
    }

    @Override
    public Void apply(HttpURLConnection connection) throws IOException {
        // getResponseCode sends the request if it has not been sent yet and blocks until the
        // status line arrives.
        connection.getResponseCode();
        return null;
    }
}
