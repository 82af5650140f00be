/*
 * Checked exception with an optional detail message; code that throws it must declare or catch it.
 */
package app.errors;

public class ConfigException extends Exception {
    public ConfigException() {
        super();
    }

    public ConfigException(String message) {
        super(message);
    }
}
