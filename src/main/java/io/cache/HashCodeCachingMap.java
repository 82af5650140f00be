package io.cache;

/**
 * Caches hashCode; every method that changes contents must clear hashCodeCache first, or a stale
 * hash is returned.
 */
public final class HashCodeCachingMap<K, V> extends r.a_2<K, V> {
    // 0 means the hash code has to be computed again
    public int hashCodeCache;

    public final void clear() {
        this.hashCodeCache = 0;
        super.clear();
    }

    public final int hashCode() {
        // A map whose real hash is 0 is recomputed on every call, because 0 also means "not
        // cached".
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }

    public final void j(r.f_2<? extends K, ? extends V> mapC) {
        this.hashCodeCache = 0;
        super.j(mapC);
    }

    public final V k(int index) {
        this.hashCodeCache = 0;
        return super.k(index);
    }

    public final V put(K k, V v) {
        this.hashCodeCache = 0;
        return super.put(k, v);
    }

    @Override
    public final V l(int index, V v) {
        this.hashCodeCache = 0;
        // The value of entry index sits at slot 2*index+1 of b, e.g. index 2 -> slot 5.
        index = (index << 1) + 1;
        Object[] array = this.b;
        Object oldValue = array[index];
        array[index] = v;
        return (V) oldValue;
    }
}
