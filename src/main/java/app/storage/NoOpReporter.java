/*
 * Implements ErrorReporter without adding members, so each call uses the interface's defaults.
 */
package app.storage;

public class NoOpReporter implements ErrorReporter
{
}
