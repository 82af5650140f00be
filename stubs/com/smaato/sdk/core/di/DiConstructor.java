// Stand-in for the Smaato SDK's DiConstructor (not served): looks a type up in a registry.
package com.smaato.sdk.core.di;

public class DiConstructor {
    public final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        ClassFactory<?> factory = registry.factories.get(type.getName());
        return factory == null ? null : (T) factory.get(this);
    }
}
