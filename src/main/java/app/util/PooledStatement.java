/*
 * Records bound arguments in parallel arrays, one type code per 1-based index, and replays them
 * onto another SqliteProgram in bindTo, so a query can be captured now and bound to a real
 * statement later. Instances are recycled through a static TreeMap keyed by capacity: obtain takes
 * the smallest pooled one that fits, and release puts it back. The usual order is obtain, the bind
 * calls, bindTo, then release.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.sqlite.SqliteProgram;
import app.sqlite.SqliteQuery;

/**
 * SQLiteQuery & SQLiteProgram implementation which binds arguments into arrays in order to avoid autoboxing.
 * */
public class PooledStatement implements SqliteQuery, SqliteProgram{
    /**
     * Codes stored in bindTypes; 0, the array default, matches none of them, so bindTo skips an
     * index that a new instance never had bound.
     */
    private static final int BIND_TYPE_NULL = 1;
    private static final int BIND_TYPE_LONG = 2;
    private static final int BIND_TYPE_DOUBLE = 3;
    private static final int BIND_TYPE_STRING = 4;
    private static final int BIND_TYPE_BLOB = 5;

    /**
     * Shared by all threads; every read and write happens inside synchronized (POOL). At most one
     * instance per capacity is kept, since put replaces an entry with the same key.
     */
    public final static TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    public volatile String sql;
    /**
     * Largest bind index this instance can hold, and also its key in POOL.
     */
    public final int capacity;
    /**
     * Number of indexes bindTo replays; set on every obtain and never above capacity.
     */
    public int bindCount;
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    public PooledStatement(final int capacity) {
        this.capacity = capacity;
        // Each array gets one extra slot so 1-based indexes are used directly and slot 0 stays
        // unused; an index above capacity throws ArrayIndexOutOfBoundsException.
        bindTypes = new int[capacity +1];
        longValues = new long[capacity +1];
        doubleValues = new double[capacity +1];
        stringValues = new String[capacity +1];
        blobValues = new byte[capacity +1][];
    }
    public static PooledStatement obtain(final String sql, final int bindCount) {
        synchronized (POOL) {
            // ceilingEntry picks the smallest capacity not below bindCount: with pooled capacities
            // 2, 5 and 8 and bindCount 4, the 5 is taken and removed, and bindTo later replays
            // only indexes 1 to 4.
            final Map.Entry<Integer, PooledStatement> entry = POOL.ceilingEntry(bindCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                final PooledStatement query = entry.getValue();
                query.sql = sql;
                query.bindCount = bindCount;
                return query;
            }
        }
        // Built outside the lock, with capacity exactly bindCount, when the pool is empty or holds
        // nothing large enough.
        final PooledStatement query = new PooledStatement(bindCount);
        query.sql = sql;
        query.bindCount = bindCount;
        return query;
    }
    @Override
    public void bindNull(int index) {
        bindTypes[index] = BIND_TYPE_NULL;
    }
    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = BIND_TYPE_BLOB;
        blobValues[index] = value;
    }
    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = BIND_TYPE_DOUBLE;
        doubleValues[index] = value;
    }
    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = BIND_TYPE_LONG;
        longValues[index] = value;
    }
    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = BIND_TYPE_STRING;
        stringValues[index] = value;
    }

    /**
     * Release a {@link PooledStatement} back to the pool.
     */
    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            // Trims once the pool passes 15 entries, dropping the largest capacities first: with
            // 16 entries, remaining is 6, so the six largest are removed and the ten smallest
            // stay.
            if (POOL.size() > 15) {
                int remaining = POOL.size() - 10;
                final Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
                while (remaining-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteProgram statement) {
        for (int index = 1; index <= bindCount; index++) {
            // Only the type code decides which array is read, so each index replays the value of
            // its most recent bind call.
            switch (bindTypes[index]) {
                case BIND_TYPE_NULL:
                    statement.bindNull(index);
                    break;
                case BIND_TYPE_LONG:
                    statement.bindLong(index, longValues[index]);
                    break;
                case BIND_TYPE_DOUBLE:
                    statement.bindDouble(index, doubleValues[index]);
                    break;
                case BIND_TYPE_STRING:
                    statement.bindString(index, stringValues[index]);
                    break;
                case BIND_TYPE_BLOB:
                    statement.bindBlob(index, blobValues[index]);
                    break;
            }
        }
    }

    /**
     * Binding holds nothing to free; handing the instance back to the pool is done only by
     * release.
     */
    @Override
    public void close() {
    }
}
