/*
 * Adds execution to a bindable program: update/delete returns an int, insert returns a long.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
