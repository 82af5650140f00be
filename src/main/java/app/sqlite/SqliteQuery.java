/*
 * Pairs SQL text with a callback that binds its arguments to a program.
 */
package app.sqlite;

public interface SqliteQuery {
    String getSql();

    void bindTo(SqliteProgram statement);

}
