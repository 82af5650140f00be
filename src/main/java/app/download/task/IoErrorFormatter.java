/*
 * Appends the exception's toString to the message with no separator between them.
 */
package app.download.task;

import java.io.IOException;

public final class IoErrorFormatter {
    public static String formatError(String message, IOException e) {
        return message + e;
    }
}
