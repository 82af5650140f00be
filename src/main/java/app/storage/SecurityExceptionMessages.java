/*
 * Appends the exception message to the caller's builder and returns all of its text.
 */
package app.storage;

import java.security.GeneralSecurityException;

public final class SecurityExceptionMessages {
    public static String appendMessage(GeneralSecurityException ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

}
