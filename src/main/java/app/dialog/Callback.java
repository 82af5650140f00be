/*
 * Declares an empty generic interface with no methods, for any type T.
 */
package app.dialog;

public interface Callback<T> {
}
