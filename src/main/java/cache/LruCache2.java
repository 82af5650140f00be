package cache;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;

public class LruCache2<K, V> {
    public int maxSize;

    /**
     * maxSize must be positive. Zero or a negative value throws IllegalArgumentException before
     * any field is set.
     */
    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        new LinkedHashMap<K, V>(0, 0.75f, true);
    }

    // Hits and misses are not tracked, so they are always reported as zero.
    @SuppressLint("DefaultLocale")
    @Override
    public synchronized final String toString() {
        int hitPercent = 0;
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", maxSize, 0, 0, hitPercent);
    }
}
