/*
 * An ArrayMap that memoizes its hashCode, which suits a map used as a key and hashed repeatedly.
 * Every mutator shown resets the cache to 0 before delegating, so the next hashCode call
 * recomputes it.
 */
package io.cache;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCodeCachingMap<K, V> extends ArrayMap<K, V> {
    // 0 means the hash code has to be computed again
    public int hashCodeCache;

    public final void clear() {
        this.hashCodeCache = 0;
        super.clear();
    }

    public final int hashCode() {
        // A real hash of 0 cannot be told apart from "not cached", so such a map is recomputed on
        // every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }

    public final void putAll(SimpleArrayMap<? extends K, ? extends V> mapC) {
        this.hashCodeCache = 0;
        super.putAll(mapC);
    }

    public final V removeAt(int index) {
        this.hashCodeCache = 0;
        return super.removeAt(index);
    }

    public final V put(K k, V v) {
        this.hashCodeCache = 0;
        return super.put(k, v);
    }

    @Override
    public final V setValueAt(int index, V v) {
        this.hashCodeCache = 0;
        return super.setValueAt(index, v);
    }
}
