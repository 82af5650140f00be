/*
 * Names a typed option with a default value and a hook that writes the option's value into a
 * cache-key digest. Equality and hashing use only the key string, so two options with the same key
 * but different defaults or updaters count as the same key in Options.
 */
package app.transform;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    public final String key;

    public final T value;

    public final CacheKeyUpdater<T> updater;

    /**
     * This updater writes nothing, so options made with of never change the disk cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            (keyBytes, value, messageDigest) -> {
            };

    /**
     * Holds the UTF-8 bytes of key, filled lazily by Options; volatile makes a stored array
     * visible to other threads, and a race only computes the same bytes twice.
     */
    public volatile byte[] keyBytes;

    public static <T> Option<T> of(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    public Option(String key,
                  T defaultValue,
                  CacheKeyUpdater<T> updater) {
        // isEmpty treats null and "" alike, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = defaultValue;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

}
