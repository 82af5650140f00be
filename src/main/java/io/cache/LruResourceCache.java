/*
 * A size-bounded least-recently-used cache. put adds an entry's size to currentSize, then evicts
 * from the least recently accessed end until the total fits maxSize. get also refreshes an entry's
 * recency. Subclasses set each value's cost through getSize and react to removals in
 * onItemEvicted. get, put and trimToSize synchronize on the instance.
 */
package io.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache<T, Y> {
    // access-ordered, so iteration starts at the least recently used entry
    public final Map<T, Entry<Y>> cache = new LinkedHashMap(100, 0.75f, true);
    public long currentSize;
    public long maxSize;

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y y, int i) {
            this.value = y;
            this.size = i;
        }
    }

    public LruResourceCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The default cost of 1 per value makes maxSize a plain entry count.
     */
    public int getSize(Y y) {
        return 1;
    }

    public void onItemEvicted(T t, Y y) {
    }

    public synchronized Y get(T t) {
        Entry<Y> entry = this.cache.get(t);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    public synchronized Y put(T t, Y y) {
        int size = getSize(y);
        long j = (long) size;
        // A value whose size alone reaches maxSize is never stored. It is reported as evicted at
        // once, and any existing entry for the key stays untouched.
        if (j >= this.maxSize) {
            onItemEvicted(t, y);
            return null;
        }
        Entry<Y> entry;
        if (y != null) {
            this.currentSize += j;
        }
        Map<T, Entry<Y>> map = this.cache;
        if (y == null) {
            entry = null;
        } else {
            entry = new Entry<>(y, size);
        }
        entry = map.put(t, entry);
        // Replacing a key subtracts the old entry's size. The old value is reported as evicted
        // only if it differs from the new one, so re-putting an equal value is silent.
        if (entry != null) {
            this.currentSize -= (long) entry.size;
            if (!entry.value.equals(y)) {
                onItemEvicted(t, entry.value);
            }
        }
        trimToSize(this.maxSize);
        if (entry != null) {
            return entry.value;
        }
        return null;
    }

    public synchronized void trimToSize(long j) {
        // Removes entries from the map's head, the least recently used, until currentSize is at
        // most j. Example: maxSize 2 with three size-1 entries drops the oldest one.
        while (this.currentSize > j) {
            Entry<Y> entry;
            Iterator it = this.cache.entrySet().iterator();
            Map.Entry<T, Entry<Y>> mapEntry = (Map.Entry) it.next();
            entry = mapEntry.getValue();
            this.currentSize -= (long) entry.size;
            T key = mapEntry.getKey();
            it.remove();
            onItemEvicted(key, entry.value);
        }
    }
}
