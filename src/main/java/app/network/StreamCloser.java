/*
 * Closes one stream of an HttpURLConnection as a CheckedRunnable. An IOException thrown while
 * getting or closing the stream reaches whoever runs it, because it is not caught here.
 */
package app.network;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;

// Type 0 closes the input stream, any other type the error stream.
public final class StreamCloser implements CheckedRunnable {
    public final HttpURLConnection connection;
    public final int type;

    @Override
    public final void run() throws IOException {
        int kind = this.type;
        if (kind == 0) {
            this.connection.getInputStream().close();
        } else {
            this.connection.getErrorStream().close();
        }
    }

    public StreamCloser(HttpURLConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }
}
