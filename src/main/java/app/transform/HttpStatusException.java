/*
 * An IOException whose message ends with the status code, so message "Failed" with 404 reads
 * "Failed, status code: 404"; the code is kept only in that text.
 */
package app.transform;

import java.io.IOException;

public final class HttpStatusException extends IOException {
   private static final long serialVersionUID = 1L;

   public HttpStatusException(String message, int statusCode, Throwable cause) {
      super(message + ", status code: " + statusCode, cause);
   }
}
