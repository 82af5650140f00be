/*
 * Adapts the app's SqliteProgram binding calls to one of two targets chosen by kind. With kind 0,
 * each value is boxed and kept in a List held in target, at position index minus one. With any
 * other kind, every bind call and close are forwarded unchanged to the Android SQLiteProgram held
 * in target. The shown constructor fixes kind at 1, so instances built with it forward every call.
 */
package app.util;

import android.database.sqlite.SQLiteProgram;

import app.sqlite.SqliteProgram;

import java.util.List;

public class BindArgs implements SqliteProgram {
    /**
     * Fixed at construction; every bind method and close switch on it at each call, so the runtime
     * type of target must match it.
     */
    public final int kind;
    /**
     * Holds either a List of bound values (kind 0) or an SQLiteProgram (other kinds); it is cast
     * at each use rather than typed.
     */
    public Object target;
    public BindArgs(SQLiteProgram delegate) {
        this.kind = 1;
        this.target = delegate;
    }
    // Grows the list with nulls so that the 1-based index fits, then stores the value.
    public void bindObject(int index, Object value) {
        // SQLite indexes start at 1. For index 3 on an empty list, index2 is 2, the loop adds
        // nulls at positions 0, 1 and 2, and set(2, value) replaces the last null.
        int index2 = index - 1;
        if (index2 >= ((List<Object>)this.target).size()) {
            for (int i = ((List<Object>)this.target).size(); i <= index2; ++i) {
                ((List<Object>)this.target).add(null);
            }
        }
        ((List<Object>)this.target).set(index2, value);
    }
    @Override
    public void bindBlob(int index, byte[] value) {
        // Kind 0 keeps the array itself in the list; otherwise the 1-based index goes to the
        // delegate as given.
        switch (this.kind) {
            case 0:
                bindObject(index, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindBlob(index, value);
                break;
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        switch (this.kind) {
            case 0:
                bindObject(index, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindDouble(index, value);
                break;
        }
    }

    @Override
    public void bindLong(int index, long value) {
        switch (this.kind) {
            case 0:
                bindObject(index, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindLong(index, value);
                break;
        }
    }

    @Override
    public void bindNull(int index) {
        switch (this.kind) {
            case 0:
                bindObject(index, null);
                break;
            default:
                ((SQLiteProgram) this.target).bindNull(index);
                break;
        }
    }

    @Override
    public void bindString(int index, String value) {
        switch (this.kind) {
            case 0:
                bindObject(index, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindString(index, value);
                break;
        }


    }
    @Override
    public void close() {
        // In list mode nothing is held open, so close does nothing there.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SQLiteProgram) this.target).close();
                break;
        }
    }
}
