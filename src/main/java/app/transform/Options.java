/*
 * Maps options to chosen values, and get falls back to the option's default when no value is set.
 * updateDiskCacheKey walks every entry and hands each option's key bytes and value to that
 * option's updater. Equality and hashing delegate to the map, so two Options holding equal options
 * with equal values compare equal.
 */
package app.transform;

import androidx.collection.SimpleArrayMap;

import io.cache.HashCodeCachingMap;

import java.security.MessageDigest;

public final class Options implements Key {

    public final SimpleArrayMap<Option<?>, Object> values = new HashCodeCachingMap<>();

    public  <T> T get(Option<T> option) {
        // indexOfKey tells a stored null apart from a missing entry, so an option explicitly set
        // to null returns null, not its default.
        return values.indexOfKey(option) >= 0
               ? (T)values.getOrDefault(option, null)
               : option.value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = key.updater;
            // The key bytes are computed once and reused
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(UTF8);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    public void putAll(Options other) {
        // For options with equal keys, the values from other replace the ones already here.
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
