/*
 * Checked exception that carries only a message and has no cause attached.
 */
package app.vast.setters;

public final class VastParseException extends Exception {

    public VastParseException(String message) {
        super(message);
    }
}
