// Stand-in for the Smaato SDK's DiRegistry (not served): keeps the registered factories in maps.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public class DiRegistry {
    public final Map<String, ClassFactory<?>> factories = new HashMap<>();

    public <T> void registerFactory(Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(type.getName(), factory);
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(name + ":" + type.getName(), factory);
    }

    /**
     * Not cached, so each lookup builds anew, unlike a shared singleton.
     */
    public <T> void registerSingletonFactory(Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(type.getName(), factory);
    }
}
