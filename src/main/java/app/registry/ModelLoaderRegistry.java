/*
 * Groups model-loader entries into named lists and answers which resource classes can be produced
 * for a model class and a requested class. Names are kept in first-registration order in keys, so
 * lookups visit groups, and the entries inside each group, in a stable order.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

    public final List<String> keys = new ArrayList<>();

    public final Map<String, List<ModelLoaderEntry<?, ?>>> entriesByName = new HashMap<>();

    /**
     * Records the name once and creates its list lazily. The returned list is the live one stored
     * in the map, so callers add entries to it directly.
     */
    public final synchronized List<ModelLoaderEntry<?, ?>> getOrAddEntries(String key) {
        if(!keys.contains(key)) {
            keys.add(key);
        }

        List<ModelLoaderEntry<?, ?>> entries = entriesByName.get(key);
        if(entries == null) {
            entries = new ArrayList<>();
            entriesByName.put(key, entries);
        }
        return entries;
    }

    /**
     * Collects the resourceClass of every matching entry in registration order, skipping
     * duplicates. An empty list means nothing matched.
     */
    public synchronized <T,R> List<Class<R>> getTranscodeClasses(
            Class<T> modelClass, Class<R> resourceClass
    ) {
        List<Class<R>> result = new ArrayList<>();
        for(String key : keys) {
            List<ModelLoaderEntry<?, ?>> entries = entriesByName.get(key);
            // Skips a name in keys that has no list, since both public collections can be changed
            // apart from getOrAddEntries.
            if(entries == null) {
                continue;
            }
            for(ModelLoaderEntry<?,?> entry : entries) {
                if(entry.handles(modelClass, resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    public static class ModelLoaderEntry<T,R> {

        public final Class<T> modelClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T,R> factory;

        public ModelLoaderEntry(Class<T> modelClass, Class<R> resourceClass,
                                ResourceDecoder<T, R> factory) {
            this.modelClass = modelClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        /**
         * Matching runs in opposite directions on each side. For example, an entry (Object,
         * String) handles (Integer, CharSequence), because Object accepts Integer and CharSequence
         * accepts String.
         */
        public boolean handles(Class<?> modelClass, Class<?> resourceClass) {
            return this.modelClass.isAssignableFrom(modelClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
