/*
 * Declares the SQLite operations callers use: Cursor queries (one variant takes a
 * CancellationSignal), SQL execution with or without bind arguments, transaction control,
 * statement compilation and state checks. Closing comes from Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

   Cursor query(SqliteQuery query, CancellationSignal signal);

   void execSQL(String sql) throws SQLException;

   Cursor query2(SqliteQuery sqliteQuery);

   void beginTransaction();

   void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException;

   void setTransactionSuccessful();

   void endTransaction();

   SqliteStatement compileStatement(String sql);

   boolean isOpen();

   Cursor rawQuery(String sql);

   boolean inTransaction();

   boolean isWriteAheadEnabled();

   void beginTransactionNonExclusive();
}
