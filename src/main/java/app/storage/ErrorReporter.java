package app.storage;

/**
 * Takes the storage layer's errors; NoOpReporter is the one the app creates.
 */
public interface ErrorReporter
{
}
