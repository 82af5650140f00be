/*
 * Sends a JSON body by POST over HttpURLConnection and reports only the status code, leaving the
 * response body unread.
 */
package crashreport;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts a JSON body and returns the answer's status code. */
public final class HttpPoster {
    private HttpPoster() {
    }

    public static int post(String body, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                // The body is encoded as UTF-8, and its stream is closed before the status is
                // read.
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            // Disconnect runs even when the write or the status read throws.
            connection.disconnect();
        }
    }
}
