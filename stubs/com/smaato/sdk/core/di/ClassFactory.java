// Stand-in for the Smaato SDK's ClassFactory (not served): builds an object from the container.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
