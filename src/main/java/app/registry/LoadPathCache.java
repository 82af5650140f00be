/*
 * Holds cached LoadPath objects keyed by MultiClassKey, a shared key reference, and a fixed
 * default path built entirely from Object classes.
 */
package app.registry;

import io.cache.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {

    /**
     * Built once when the class loads. It has one DecodePath with no decoders and a
     * UnitTranscoder, all three class slots set to Object, and null for both pool arguments.
     */
    public static final LoadPath<?, ?, ?> defaultLoadPath =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<Object, Object, Object>(
                                    Object.class, Object.class, Object.class, Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths =
            new ArrayMap<>();
    /**
     * Starts out null; the AtomicReference lets a key be swapped without locking the loadPaths
     * map.
     */
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

}
